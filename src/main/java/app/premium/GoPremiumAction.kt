package app.premium

/** The action to the premium screen ([app.navigation.PremiumPathAction]) under the name the match pages use. */
typealias GoPremiumAction = app.navigation.PremiumPathAction
