/*
 * Predicate that is true only for feeds of type VIDEO, LIVESTREAM or MATCH_VIDEO.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

private val videoTypeFilter =
    { it: Feed -> listOf(Type.VIDEO, Type.LIVESTREAM, Type.MATCH_VIDEO).contains(it.type) }
