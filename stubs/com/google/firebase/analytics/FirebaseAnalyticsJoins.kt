// Firebase Analytics' shortened member: a(bundle, name) is FirebaseAnalytics.logEvent(name, bundle), reached through this holder.
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalyticsLog(private val analytics: FirebaseAnalytics) {
    fun a(bundle: Bundle, name: String) = analytics.logEvent(name, bundle)
}
