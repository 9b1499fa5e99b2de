/*
 * AnalyticsContext always puts this provider first, so every event it tracks reaches Logcat
 * whenever the event's provider bits include 4.
 */
package app.tracking

import android.util.Log

/** The Logcat provider: writes each event and the user properties to the log. */
class LogcatAnalyticsProvider : AnalyticsProvider {

    override val type: AnalyticsProvider.Type
        get() = AnalyticsProvider.Type.LOGCAT

    override fun logEvent(name: String, data: List<AnalyticsProvider.ProviderData>) {
        // Event "goal" with entries a=1 and b=2 logs "goal {a=1, b=2}"; with no entries it logs
        // "goal {}".
        Log.d(TAG, name + data.joinToString(prefix = " {", postfix = "}") { "${it.key}=${it.value}" })
    }

    override fun setUserProperties(userProperties: UserProperties) {
        Log.d(TAG, "user properties ${userProperties.asMap()}")
    }

    override fun setUserId(id: String?) {
        Log.d(TAG, "user id $id")
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
