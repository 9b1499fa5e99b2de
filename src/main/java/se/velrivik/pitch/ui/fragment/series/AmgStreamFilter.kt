/*
 * Predicate that accepts a Feed only when its type is STREAM_AMG_VIDEO or STREAM_AMG_LIVE.
 */
package se.velrivik.pitch.ui.fragment.series

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

val AmgStreamFilter: (Feed) -> Boolean = {
    listOf(Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE).contains(it.type)
}
