// Joins androidx.navigation.NavArgs, which files of app.navigation's callers name in this package.
package app.navigation

typealias NavArgs = androidx.navigation.NavArgs
