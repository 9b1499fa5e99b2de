package settings

import android.content.Context
import kotlin.reflect.KProperty

/**
 * The stories' stored settings: whether the story comments' hint was shown and whether the user
 * dismissed the intro overlay on a story. [delegatedProperties] lists the settings in that order.
 */
class Settings private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmField
    val commentsHintShownDelegate = SettingDelegates.SettingDelegate(
        SettingDelegates.BooleanSetting(preferences, "comments_hint_shown", false)
    )

    @JvmField
    val overlayDismissedDelegate = SettingDelegates.SettingDelegate(
        SettingDelegates.BooleanSetting(preferences, "story_overlay_dismissed", false)
    )

    val commentsHintShown: SettingDelegates.BooleanSetting
        get() = commentsHintShownDelegate.getValue(this, delegatedProperties[0])

    val overlayDismissed: SettingDelegates.BooleanSetting
        get() = overlayDismissedDelegate.getValue(this, delegatedProperties[1])

    companion object {
        private const val FILE_NAME = "story_settings"

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(Settings::commentsHintShown, Settings::overlayDismissed)

        @Volatile
        private var instance: Settings? = null

        fun getInstance(context: Context): Settings =
            instance ?: synchronized(this) {
                instance ?: Settings(context.applicationContext).also { instance = it }
            }
    }
}
