// Joins navigation.NavigationController: androidx.navigation's NavController under another name.
package navigation

typealias NavigationController = androidx.navigation.NavController
