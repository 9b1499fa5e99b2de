// n70: shortened name of the project's shop preferences, prefs.ShopPreferences.
package n70

typealias NotificationSettings = prefs.ShopPreferences
