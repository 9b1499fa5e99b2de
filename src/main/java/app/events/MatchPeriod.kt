package app.events

/** A period of a match (stats.MatchPeriod), under the name these callers import. */
typealias MatchPeriod = stats.MatchPeriod
