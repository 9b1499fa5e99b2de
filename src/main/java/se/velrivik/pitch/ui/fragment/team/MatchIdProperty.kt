/*
 * Property reference to Match.id, which TeamFragment passes as the key for comparing matches.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal val MatchIdProperty = Match::id
