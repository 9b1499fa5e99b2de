package app.chat

/** The navigation to the premium path (premium.PremiumPathAction), as this package names it. */
typealias PremiumPathAction = premium.PremiumPathAction
