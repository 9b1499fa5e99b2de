package se.velrivik.pitch.model.entities.request

import onboarding.SettingType

/** The body that mutes or unmutes notifications, for [minutes] (null: until unmuted), of one [channel] or all. */
data class MuteNotificationsRequest(
    val mute: Boolean,
    val minutes: Int?,
    val persistent: Boolean,
    val channel: SettingType? = null,
)
