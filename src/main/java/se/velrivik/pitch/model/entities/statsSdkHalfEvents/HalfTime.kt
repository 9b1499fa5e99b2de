package se.velrivik.pitch.model.entities.statsSdkHalfEvents

import stats.MatchPeriod

/** The end of a period of play in a match's timeline, with the score at that point (home, away). */
data class HalfTime(
    val periodType: MatchPeriod.PeriodType? = null,
    val score: List<Int>? = null
)
