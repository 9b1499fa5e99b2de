package app.navigation

/** The profile actions name the navigation action interface in this package; it is [navigation.NavigationAction]. */
typealias NavigationAction = navigation.NavigationAction
