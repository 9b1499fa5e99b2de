/*
 * Property reference to Match.statusDetail, usable as a one-argument function taking a Match.
 */
package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Match

internal val StatusDetailProperty = Match::statusDetail
