package app.feed2

import app.tracking.AnalyticsContext

// The analytics context as the session reaches it (androidx.activity.u_2.f): null until the app
// has set it, and then nothing is handed on.

/** AnalyticsContext.setUserId. */
fun AnalyticsContext?.setUserId(id: String?) {
    this?.setUserId(id)
}

/** AnalyticsContext.trackerRegistry; with no context, a registry of no providers. */
val AnalyticsContext?.trackerRegistry: ProviderList
    get() = ProviderList(this?.trackerRegistry?.list.orEmpty())

/** The providers of the analytics context. */
class ProviderList(val list: List<app.tracking.AnalyticsProvider>)
