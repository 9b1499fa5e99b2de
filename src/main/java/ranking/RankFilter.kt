package ranking

/** A band of leaderboard places, from [minRank] to [maxRank] (counted from 0). */
data class RankFilter(val minRank: Int, val maxRank: Int)
