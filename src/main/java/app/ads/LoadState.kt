package app.ads

/** An ad that has loaded for the poll [pollId], so the poll's rows can show it. */
data class LoadState(val pollId: Long, val ad: Any?)
