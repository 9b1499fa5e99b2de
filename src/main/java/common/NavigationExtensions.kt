package common

/** The fragments' navigation helpers ([navigation.FragmentNavigation]) under the name the dialogs' bindings use. */
typealias NavigationExtensions = navigation.FragmentNavigation
