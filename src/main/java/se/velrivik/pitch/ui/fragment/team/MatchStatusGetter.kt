/*
 * Property reference to Match.matchStatus, which TeamFragment passes to MatchContentsSame when
 * comparing matches.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal val MatchStatusGetter = Match::matchStatus
