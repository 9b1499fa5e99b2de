// Joins navigation.ActionDirections: androidx.navigation's ActionOnlyNavDirections (an action id without arguments) under another name.
package navigation

typealias ActionDirections = androidx.navigation.ActionOnlyNavDirections
