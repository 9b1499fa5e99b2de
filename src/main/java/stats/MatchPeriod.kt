package stats

/** A period of a match as the stats feed names it. */
class MatchPeriod(val periodType: PeriodType? = null) {
    enum class PeriodType {
        FirstHalf,
        SecondHalf,
        ExtraTimeFirstHalf,
        ExtraTimeSecondHalf,
        PenaltyShootout
    }
}
