package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

// Property reference to Match::id.
internal object MatchIdProperty2 {
    /**
     * Registered first in the basketball fragment's diff config, alongside score and status.
     */
    val instance = Match::id
}
