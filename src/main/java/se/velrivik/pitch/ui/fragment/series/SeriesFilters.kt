package se.velrivik.pitch.ui.fragment.series

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

/**
 * The other video kinds a series holds (horizontal live streams, YouTube videos and remote
 * resources): the rows that neither VideoTypeFilter nor AmgStreamFilter takes. They bind through
 * matchItem.
 */
val LiveStreamFilter: (Feed) -> Boolean = {
    listOf(Type.HORIZONTAL_LIVE, Type.YOUTUBE_VIDEO, Type.REMOTE_RESOURCE).contains(it.type)
}
