// Join: shortened name of OneSignal's PropertiesModelStore (com.onesignal.user.internal.properties).
package com.onesignal.user.internal.properties

typealias b_2 = PropertiesModelStore
