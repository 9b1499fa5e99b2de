package generated

import directions.TeamNavArgs

/** The team screen's actions. */
object TeamDirections {
    /** To the squad, in its default order. */
    @JvmStatic
    fun actionTeamToPlayers(): TeamNavArgs = TeamNavArgs()
}
