package analytics

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import app.tracking.AnalyticsProvider
import app.tracking.UserProperties
import tracking.UserDataTracker

/** The Facebook provider: sends each event to Facebook App Events. */
class ExtraAnalyticsProvider : AnalyticsProvider, UserDataTracker {

    private val logger by lazy { AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()) }

    override val type: AnalyticsProvider.Type
        get() = AnalyticsProvider.Type.FACEBOOK

    override fun logEvent(name: String, data: List<AnalyticsProvider.ProviderData>) {
        val bundle = Bundle()
        data.forEach { bundle.putString(it.key, it.value) }
        logger.logEvent(name, bundle)
    }

    override fun setUserProperties(userProperties: UserProperties) {
        // App Events keeps no user properties of its own; the events carry what it needs.
    }

    override fun setUserId(id: String?) {
        AppEventsLogger.setUserID(id)
    }

    /** Sets App Events up now rather than at the first event. */
    override fun ensureInitialized() {
        logger
    }
}
