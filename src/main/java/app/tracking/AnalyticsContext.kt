package app.tracking

import android.content.Context

/**
 * The app's analytics: the providers events go to, the user properties and the states of
 * stateful events. The app sets one at start ([context]); trackers reach it from there.
 */
class AnalyticsContext(
    val appContext: Context,
    vararg providers: AnalyticsProvider
) {

    /** The providers the app gives, after the Logcat provider. */
    private val providers: List<AnalyticsProvider> = listOf(LogcatAnalyticsProvider()) + providers

    val userProperties = UserProperties()

    private val states = HashMap<StatefulTrackingEvent<*>, StatefulTrackingEvent.AnalyticsState>()

    fun track(event: TrackingEvent) {
        val trackers = event.trackers(this)
        val config = event.getConfiguration()
        if (config.applyUserProperties) {
            trackers.forEach { it.applyUserProperties(userProperties) }
        }
        val data = trackers.filter { !it.isUserProperty }.map { it.asProviderData() }
        for (provider in providers) {
            if (config.providers and provider.type.bit == 0) continue
            if (config.applyUserProperties) provider.setUserProperties(userProperties)
            provider.logEvent(event.name, data.filter { provider.type.isOn(it.configuration) })
        }
    }

    /** Reports an event that carries only its name to every provider. */
    fun track(eventName: String) {
        for (provider in providers) {
            provider.logEvent(eventName, emptyList())
        }
    }

    /** Reports a screen view, by screen and class name, to every provider. */
    fun trackScreen(screenName: String, className: String) {
        val config = AnalyticsTracker.Configuration()
        val data = listOf(
            AnalyticsProvider.Data("screen_name", screenName, config),
            AnalyticsProvider.Data("screen_class", className, config)
        )
        for (provider in providers) {
            provider.logEvent("screen_view", data)
        }
    }

    /** The screen tracker that screens report their views to: this context's trackScreen. */
    val screenTracker: AnalyticsContext get() = this

    /** The same screen tracker, under the name other screens use. */
    val tracker: AnalyticsContext get() = this

    /** Reports a screen view (trackScreen, as the product screen names it). */
    fun logScreen(screenName: String, className: String) = trackScreen(screenName, className)

    /** Reports a screen view, as the phone sign-in steps call it: [trackScreen]. */
    fun setScreen(screenName: String, className: String) = trackScreen(screenName, className)

    /** Gives every provider the id of the app's user (null clears it). */
    fun setUserId(id: String?) {
        providers.forEach { it.setUserId(id) }
    }

    /** The providers this context tracks to. */
    val trackerRegistry = TrackerRegistry()

    inner class TrackerRegistry {
        val list: List<AnalyticsProvider> get() = providers
    }

    internal fun stateOf(event: StatefulTrackingEvent<*>): StatefulTrackingEvent.AnalyticsState? = states[event]

    internal fun putState(event: StatefulTrackingEvent<*>, state: StatefulTrackingEvent.AnalyticsState) {
        states[event] = state
    }

    companion object {
        /** The context set at start, or null before it. */
        @JvmStatic
        var current: AnalyticsContext? = null
    }
}

/** The app's analytics context; reading it before the app has set it throws. */
var context: AnalyticsContext
    get() = AnalyticsContext.current
        ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
    set(value) {
        AnalyticsContext.current = value
    }
