package se.velrivik.pitch.utils

/** The shop's availability as AppEvents publishes it: network up and shop enabled. */
data class ShopRequiredParams(val available: Boolean)

/** The force-update event that AppEvents.messageSubject carries. */
typealias ForceUpdateEvent = OnShowForceUpdateDialog
