/*
 * Predicate that accepts a half-time entry only when its period type is the first or second half
 * of regular time or of extra time; it rejects every other period type.
 */
package app.items

import stats.MatchPeriod.PeriodType
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime

internal object PeriodTypeFilter : (HalfTime) -> Boolean {
    override fun invoke(halfTime: HalfTime): Boolean {
        return halfTime.periodType in setOf(
                PeriodType.FirstHalf,
                PeriodType.SecondHalf,
                PeriodType.ExtraTimeFirstHalf,
                PeriodType.ExtraTimeSecondHalf
        )
    }
}
