/*
 * Forwards the app's analytics to Firebase Analytics: each event's data goes into a Bundle as
 * string values under their keys, user properties are set one by one, and the user id is passed
 * through unchanged.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.tracking.AnalyticsProvider
import app.tracking.UserProperties

/** The Firebase provider: sends each event and the user properties to Firebase Analytics. */
class ConsentAnalyticsProvider(context: Context) : AnalyticsProvider {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override val type: AnalyticsProvider.Type
        get() = AnalyticsProvider.Type.FIREBASE

    override fun logEvent(name: String, data: List<AnalyticsProvider.ProviderData>) {
        val bundle = Bundle()
        // Every value is stored as a string; if a key repeats in data, the last value wins.
        data.forEach { bundle.putString(it.key, it.value) }
        firebaseAnalytics.logEvent(name, bundle)
    }

    override fun setUserProperties(userProperties: UserProperties) {
        userProperties.asMap().forEach { (key, value) -> firebaseAnalytics.setUserProperty(key, value) }
    }

    override fun setUserId(id: String?) {
        firebaseAnalytics.setUserId(id)
    }
}
