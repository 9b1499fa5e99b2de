package app.matchstatus

/** The subscriptions to a match's status updates on the app socket. */
object MatchStatusSubscriptions {
    /** Asks for the status updates of the match with [externalId], now in [status] (null: unknown). */
    data class Request(val status: String?, val externalId: Long) {
        /** The socket channel of the match's status. */
        val channelName: String get() = "match_status:$externalId"
    }
}
