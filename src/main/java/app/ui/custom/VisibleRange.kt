package app.ui.custom

/**
 * The positions of the first and last rows a list shows: the same band of places as the
 * leaderboards' [ranking.RankFilter] (first = minRank, last = maxRank, counted from 0).
 */
typealias VisibleRange = ranking.RankFilter
