package app.config

/** The outside push services a flavor's NotificationType can name. */
enum class PushProvider {
    ONE_SIGNAL
}
