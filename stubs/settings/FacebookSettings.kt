// settings: the Facebook SDK's fetched app settings (com.facebook.internal.FetchedAppSettings, FetchedAppSettingsManager, Utility's JSON array helper) under the shortened names the code gives them.
package settings

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import org.json.JSONArray

/** FetchedAppSettings */
class FeatureConfig(@JvmField val settings: FetchedAppSettings) {
    /** restrictiveDataSetting: the raw JSON of the per-event deactivation settings. */
    val rawJson: String? get() = settings.restrictiveDataSetting
}

object FeatureConfigManager {
    /** queryAppSettings */
    @JvmStatic
    fun getFeatureConfig(applicationId: String, forceRequery: Boolean): FeatureConfig? =
        FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery)?.let(::FeatureConfig)
}

object JsonUtils {
    /** convertJSONArrayToList */
    @JvmStatic
    fun jsonArrayToList(array: JSONArray): List<String> = Utility.convertJSONArrayToList(array)
}
