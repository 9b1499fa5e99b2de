package tracking

import app.tracking.AnalyticsContext

/** The app's analytics context, as the start path makes it: the application and its providers. */
typealias AnalyticsTracker = AnalyticsContext

/** One analytics service that tracked events go to. */
typealias AnalyticsProvider = app.tracking.AnalyticsProvider

/** Where the start path puts the app's analytics context. */
object ContextSetter {
    var tracker: AnalyticsContext?
        get() = AnalyticsContext.current
        set(value) {
            AnalyticsContext.current = value
        }
}

/** The app's analytics context; reading it before the app has set it throws. */
val context: AnalyticsContext
    get() = app.tracking.context
