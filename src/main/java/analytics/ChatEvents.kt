package analytics

/** The analytics events of the chat screens. */
object ChatEvents {
    /** The chats list was shown. */
    val chatsListViewed: AnalyticsEvent = ChatsListViewedEvent
}

/** The chats list was shown. */
object ChatsListViewedEvent : AnalyticsEvent("chatsListViewed")
