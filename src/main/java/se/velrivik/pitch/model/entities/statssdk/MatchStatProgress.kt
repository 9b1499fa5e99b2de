package se.velrivik.pitch.model.entities.statssdk

/** The statistics cards of a match: possession, shots, shots on target and corners; a missing one is null. */
data class MatchStatProgress(
    val possession: MatchStatProgressItem?,
    val shots: MatchStatProgressItem?,
    val shotsOnTarget: MatchStatProgressItem?,
    val corners: MatchStatProgressItem?
)

/** The bar of a statistic: the home value against the sum of both (a list of home and away). */
fun List<Int>.toStatProgressItem(): MatchStatProgressItem? {
    if (size < 2) return null
    return MatchStatProgressItem(this[0].toLong(), (this[0] + this[1]).toLong())
}
