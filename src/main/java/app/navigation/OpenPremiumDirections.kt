package app.navigation

/** The action to the premium screen ([PremiumPathAction]) under the name the forum's binding uses. */
typealias OpenPremiumDirections = PremiumPathAction
