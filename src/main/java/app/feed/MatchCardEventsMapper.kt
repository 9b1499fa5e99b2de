package app.feed

/** The match card's event types as the screen keeps them: each type once, in the order read. */
class MatchCardEventsMapper : (List<MatchCardEventType>) -> List<MatchCardEventType> {
    override fun invoke(events: List<MatchCardEventType>): List<MatchCardEventType> = events.distinct()

    companion object {
        val INSTANCE = MatchCardEventsMapper()
    }
}
