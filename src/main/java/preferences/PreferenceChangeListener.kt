package preferences

import android.content.SharedPreferences

/** Hands the preference's new value to the emitter each time it changes. */
class PreferenceChangeListener(
    private val preference: PreferenceStore.Preference,
    private val emitter: ow.d_2.a_2<Any?>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == preference.key) emitter.d(preference.value)
    }
}
