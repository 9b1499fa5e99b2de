// Joins for OneSignal's shortened names in this package: b_2 is PropertiesModelStore.
package com.onesignal.user.internal.properties

typealias b_2 = PropertiesModelStore
