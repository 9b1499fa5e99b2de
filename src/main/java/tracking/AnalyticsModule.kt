package tracking

import app.tracking.AnalyticsContext

/** The analytics a notification handler reports through. */
interface AnalyticsModule {
    /** Reports that the app has put up a push notification. */
    fun initNotification(context: AnalyticsContext)
}
