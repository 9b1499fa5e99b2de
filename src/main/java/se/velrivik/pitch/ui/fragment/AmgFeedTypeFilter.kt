/*
 * Predicate that is true only for feeds whose type is STREAM_AMG_VIDEO or STREAM_AMG_LIVE.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

private val amgFeedTypeFilter = { it: Feed ->
    listOf(Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE).contains(it.type)
}
