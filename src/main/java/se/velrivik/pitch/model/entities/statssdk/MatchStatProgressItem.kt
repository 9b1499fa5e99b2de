package se.velrivik.pitch.model.entities.statssdk

/** One statistic's bar: [value] of [max]; a bar with nothing to share is not valid. */
data class MatchStatProgressItem(val value: Long?, val max: Long?) {
    fun isValid(): Boolean = (max ?: 0L) > 0L
}
