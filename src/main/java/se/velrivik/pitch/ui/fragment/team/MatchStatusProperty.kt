/*
 * Property reference to Match.matchStatus, the same member that MatchStatusGetter refers to.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal val MatchStatusProperty = Match::matchStatus
