/*
 * Holds process-wide deprecation rules for analytics events and drops the listed events from a
 * batch. loadConfig fills the shared collections from the app's feature config JSON, whose
 * top-level keys are event names. removeDeprecatedEvents then filters a list in place, but only
 * after enabled has been set to true. Both entry points return early when ErrorReporter marks the
 * class as crashing, and they pass unexpected throwables to it instead of throwing.
 */
package app.events

import app.media.AppSettings
import appevents.AppEvent
import org.json.JSONArray
import org.json.JSONObject
import safety.ErrorReporter
import settings.FeatureConfig
import settings.FeatureConfigManager
import settings.JsonUtils

object DeprecatedEventFilter {
    /**
     * Events that carry per-parameter rules; events deprecated outright go to deprecatedEvents
     * instead.
     */
    @JvmField
    val eventConfigs = ArrayList<EventConfig>()
    /**
     * Names of the events that removeDeprecatedEvents strips entirely.
     */
    @JvmField
    val deprecatedEvents = HashSet<String>()
    /**
     * Starts false and is not changed by loadConfig, so filtering stays off until other code sets
     * it.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (ErrorReporter.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can shrink while it is walked; [a, b,
            // a] with a deprecated becomes [b].
            val iter = events.iterator()
            while (iter.hasNext()) {
                val e = iter.next()
                val name = e.name
                if (deprecatedEvents.contains(name)) {
                    iter.remove()
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(DeprecatedEventFilter::class.java, t)
        }
    }

    // Reads the deprecation settings of the current app: whole events and single parameters.
    @Synchronized
    fun loadConfig() {
        if (ErrorReporter.isObjectCrashing(this)) {
            return
        }
        try {
            val appID: String = AppSettings.getAppId()
            val featureConfig: FeatureConfig =
                FeatureConfigManager.getFeatureConfig(appID, false) ?: return
            val deprecatedConfigStr: String? = featureConfig.rawJson
            if (deprecatedConfigStr == null || deprecatedConfigStr.length <= 0) {
                return
            }
            // The JSON is parsed before the old rules are cleared, so malformed text is caught by
            // the empty Exception handler and the previous configuration stays in place.
            val deprecatedConfigJson = JSONObject(deprecatedConfigStr)
            eventConfigs.clear()
            deprecatedEvents.clear()
            val iter = deprecatedConfigJson.keys()
            while (iter.hasNext()) {
                val key = iter.next() as String
                // getJSONObject throws for a non-object value, which ends the loop and keeps only
                // the entries read so far.
                val eventJson = deprecatedConfigJson.getJSONObject(key)
                if (eventJson != null) {
                    // An absent flag counts as false, so such an event gets a parameter rule
                    // instead.
                    val isDeprecatedEvent: Boolean = eventJson.optBoolean("is_deprecated_event")
                    if (isDeprecatedEvent) {
                        deprecatedEvents.add(key)
                    } else {
                        val paramsJson: JSONArray? = eventJson.optJSONArray("deprecated_param")
                        val eventConfig = EventConfig(key, ArrayList())
                        if (paramsJson != null) {
                            // Without a deprecated_param array, the config keeps its empty list.
                            eventConfig.deprecatedParams = JsonUtils.jsonArrayToList(paramsJson)
                        }
                        eventConfigs.add(eventConfig)
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(this, t)
        }
    }

    /**
     * Pairs an event name with the names of its deprecated parameters; the list can be replaced
     * after construction.
     */
    class EventConfig(val eventName: String, deprecatedParams: ArrayList<String>) {
        var deprecatedParams: List<String> = deprecatedParams
    }
}
