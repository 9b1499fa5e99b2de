package stats

/** A row of a match's timeline: the minute it happened at. */
interface MatchEventItem {
    val minute: Int?
}
