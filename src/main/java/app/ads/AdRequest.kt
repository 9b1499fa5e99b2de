package app.ads

/**
 * What an ad slot asks the ad service for: the match's ad [status] and [externalId], and for a
 * poll ad the [answer] the user picked.
 */
sealed class AdRequest {
    abstract val status: AdStatus?
    abstract val externalId: Long

    /** The ad shown under a poll once it is answered. */
    data class Ad(override val status: AdStatus?, override val externalId: Long, val answer: String) : AdRequest()

    /** The match screen's first ad slot. */
    data class Primary(override val status: AdStatus?, override val externalId: Long) : AdRequest()

    /** The match screen's second ad slot. */
    data class Secondary(override val status: AdStatus?, override val externalId: Long) : AdRequest()

    /** The profile's own-brand (Forza) ad slot, which no match or poll keys. */
    class ForzaGam : AdRequest() {
        override val status: AdStatus? get() = null
        override val externalId: Long get() = 0L
    }
}
