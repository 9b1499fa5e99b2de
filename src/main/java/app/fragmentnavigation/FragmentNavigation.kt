package app.fragmentnavigation

/** A fragment's navigation controller, under the name the forum's binding uses. */
typealias FragmentNavigation = app.navigation.FragmentNavigation
