/*
 * Pairs both teams' lineups; each flag is true when either team lists substitutes of that kind.
 */
package se.velrivik.pitch.model.entities.match

/** Both teams' lineups of a match. */
data class MatchLineupData(
    val home: TeamLineupData,
    val away: TeamLineupData
) {
    val hasUsedSubsData: Boolean get() = home.usedSubs.isNotEmpty() || away.usedSubs.isNotEmpty()

    val hasUnusedSubsData: Boolean get() = home.unusedSubs.isNotEmpty() || away.unusedSubs.isNotEmpty()
}
