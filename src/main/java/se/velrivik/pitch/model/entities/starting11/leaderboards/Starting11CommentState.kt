package se.velrivik.pitch.model.entities.starting11.leaderboards

/**
 * What the starting-eleven card of a match feed shows: the fan's lineup is [completed], the fan
 * has voted on the match ([hasVoted]) or completed the lineup game ([hasCompletedLineup]), and
 * whether the match is one of the leaderboard's matches ([isSupportedMatch]).
 */
data class Starting11CommentState(
    val completed: Boolean,
    val hasVoted: Boolean,
    val hasCompletedLineup: Boolean,
    val isSupportedMatch: Boolean
) {
    /** Asks the fan to pick a lineup while none is picked. */
    val showPredict: Boolean get() = isSupportedMatch && !completed

    /** The lineup is picked and waits for the match. */
    val showLineupReady: Boolean get() = isSupportedMatch && completed && !hasCompletedLineup

    /** The match is scored and the fan's points can be shown. */
    val showMatchScore: Boolean get() = isSupportedMatch && hasCompletedLineup

    /** The card shows only for a leaderboard match. */
    val showAtAll: Boolean get() = isSupportedMatch
}
