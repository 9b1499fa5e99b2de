package notifications

/** The notification channels a user can subscribe to. */
enum class NotificationChannelType {
    MATCH
}
