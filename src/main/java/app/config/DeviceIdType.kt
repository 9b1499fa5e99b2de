package app.config

/**
 * Which id the app's analytics gets as its user id: the app user's id (DEFAULT), the signed-in
 * Firebase uid where there is one (DEVICE_ID), or the user's id for confirmed users only
 * (LOGGED_IN_ONLY).
 */
enum class DeviceIdType {
    DEFAULT,
    DEVICE_ID,
    LOGGED_IN_ONLY
}
