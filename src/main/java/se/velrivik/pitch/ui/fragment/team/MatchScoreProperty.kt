package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

// Property reference to Match::score.
internal object MatchScoreProperty {
    /**
     * Registered in the basketball fragment's diff config, grouped with the match id.
     */
    val instance = Match::score
}
