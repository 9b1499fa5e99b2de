package app.ads

import se.velrivik.pitch.model.entities.MatchStatus

/** The stage of a match as ad requests target it. */
enum class AdStatus {
    BEFORE,
    LIVE,
    AFTER
}

/** A match not yet started targets BEFORE, one under way LIVE, one over AFTER. */
fun MatchStatus.toAdStatus(): AdStatus = when (this) {
    MatchStatus.FIXTURE, MatchStatus.BEFORE -> AdStatus.BEFORE
    MatchStatus.LIVE -> AdStatus.LIVE
    MatchStatus.AFTER, MatchStatus.PLAYED -> AdStatus.AFTER
}
