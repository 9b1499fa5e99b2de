package app.directions

/** Directions that are only an action id, without arguments. */
typealias NavAction = androidx.navigation.ActionOnlyNavDirections
