/*
 * Property reference to Match.score, one of the values TeamFragment passes to MatchContentsSame.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal val ScoreProperty = Match::score
