package app.feed

import se.velrivik.pitch.model.entities.MuteNotificationOptions

class MuteSettingsSaver(private val options: MuteNotificationOptions?, private val repository: AuthRepository) : (Boolean) -> Unit {
    /** Keeps the chosen mute duration while muted; unmuting drops it. */
    override fun invoke(muted: Boolean) {
        if (muted) repository.cache[KEY] = options else repository.cache.remove(KEY)
    }

    companion object {
        const val KEY = "mute_options"
    }
}
