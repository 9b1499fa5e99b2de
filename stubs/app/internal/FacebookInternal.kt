// app.internal: the Facebook SDK's (com.facebook.android:facebook-core, served) app settings and attribution identifiers under the names the merged SDK code gives them, handing on to FetchedAppSettingsManager and AttributionIdentifiers.
package app.internal

import android.content.Context
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettingsManager

/** The app's settings as the Graph API gave them (FetchedAppSettings): whether events may be set up automatically. */
class FeatureConfig(@JvmField val eventSetupEnabled: Boolean)

/** FetchedAppSettingsManager. */
object FeatureConfigManager {
    /** The app's settings, fetched unless cached (forceRequery fetches them again); null when there are none. */
    @JvmStatic
    fun querySettings(applicationId: String, forceRequery: Boolean): FeatureConfig? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)?.let { FeatureConfig(it.codelessEventsEnabled) }
}

/** AttributionIdentifiers: the device's advertiser id. */
class AdvertisingIdProvider(private val identifiers: AttributionIdentifiers) {
    fun getAdvertiserId(): String? = identifiers.androidAdvertiserId

    object Factory {
        /** The identifiers of this device, null when they cannot be read. */
        @JvmStatic
        fun fromContext(context: Context): AdvertisingIdProvider? =
            AttributionIdentifiers.getAttributionIdentifiers(context)?.let { AdvertisingIdProvider(it) }.also { cachedInstance = it }
    }

    companion object {
        /** The identifiers last read. */
        @JvmField var cachedInstance: AdvertisingIdProvider? = null
    }
}
