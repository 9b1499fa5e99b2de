/*
 * Predicate that accepts a Feed only when its type is VIDEO, LIVESTREAM or MATCH_VIDEO.
 */
package se.velrivik.pitch.ui.fragment.series

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

val VideoTypeFilter: (Feed) -> Boolean = {
    listOf(Type.VIDEO, Type.LIVESTREAM, Type.MATCH_VIDEO).contains(it.type)
}
