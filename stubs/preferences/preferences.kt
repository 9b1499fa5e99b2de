// preferences: the project's shop preferences under another package name, prefs.ShopPreferences.
package preferences

typealias ShopPreferences = prefs.ShopPreferences
