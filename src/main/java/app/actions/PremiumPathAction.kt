package app.actions

/** The way to the premium offer from a screen, under the name the forum's binding uses. */
typealias PremiumPathAction = app.navigation.PremiumPathAction
