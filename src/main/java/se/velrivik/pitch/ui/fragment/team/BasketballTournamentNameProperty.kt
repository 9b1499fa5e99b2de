/*
 * Holds the BasketballTable::tournamentName reference that BasketballTeamFragment registers for
 * diffing.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.basketball.BasketballTable

// Property reference to BasketballTable::tournamentName.
internal object BasketballTournamentNameProperty {
    val instance = BasketballTable::tournamentName
}
