/*
 * Holds a Match::statusDetail property reference as one shared instance.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

// Property reference to Match::statusDetail.
internal object MatchStatusDetailProperty {
    val instance = Match::statusDetail
}
