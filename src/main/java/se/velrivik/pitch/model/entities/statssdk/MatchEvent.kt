package se.velrivik.pitch.model.entities.statssdk

/** One event of a match as the stats service lists it; its callers order events by id. */
data class MatchEvent(val id: Long = 0)
