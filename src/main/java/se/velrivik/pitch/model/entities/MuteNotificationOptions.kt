package se.velrivik.pitch.model.entities

import androidx.annotation.StringRes
import se.velrivik.pitch.juarez.R

/** How long notifications stay muted, in [minutes], with the title the mute dialog shows. */
enum class MuteNotificationOptions(@StringRes val titleResId: Int, val minutes: Int) {
    H1(R.string.mute_for_1_hour, 60),
    H4(R.string.mute_for_4_hours, 4 * 60),
    H8(R.string.mute_for_8_hours, 8 * 60),
    H24(R.string.mute_for_24_hours, 24 * 60)
}
