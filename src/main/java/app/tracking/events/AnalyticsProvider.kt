package app.tracking.events

import app.tracking.AnalyticsProvider as Provider
import app.tracking.AnalyticsTracker
import app.tracking.UserProperties

/**
 * One tracked entry: a key and its value. An entry marked as a user property sets that property
 * instead of going out with the event.
 */
open class AnalyticsProvider(
    val key: String,
    override val isUserProperty: Boolean,
    override val value: String,
    override val configuration: AnalyticsTracker.Configuration = AnalyticsTracker.Configuration()
) : AnalyticsTracker {

    override fun applyUserProperties(userProperties: UserProperties) {
        if (isUserProperty) userProperties[key] = value
    }

    override val paramName: String get() = key

    override fun asProviderData(): Provider.Data = Provider.Data(key, value, configuration)
}
