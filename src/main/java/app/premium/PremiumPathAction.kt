package app.premium

/** The action to the premium screen ([app.navigation.PremiumPathAction]) under this package's name. */
typealias PremiumPathAction = app.navigation.PremiumPathAction
