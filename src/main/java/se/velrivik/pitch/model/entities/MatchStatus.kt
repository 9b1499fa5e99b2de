package se.velrivik.pitch.model.entities

/** The stage of a match, with the finer [Detail] of a match under way. */
enum class MatchStatus {
    FIXTURE,
    BEFORE,
    LIVE,
    AFTER,
    PLAYED;

    /** Whether the match is over, so its card shows the result. */
    fun isResult(): Boolean = this == AFTER || this == PLAYED

    enum class Detail {
        /** Nothing beyond the status itself. */
        NONE,
        HALFTIME_PAUSE,
        EXTRA_TIME,
        PENALTY_SHOOTOUT
    }
}
