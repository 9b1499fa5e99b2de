package generated

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

/** Rows of feed entries; [extraVariableId] is the variable that gets the row's position. */
open class FeedEntryBuilder : TypedItemBindingBuilder<Feed>(Feed::class, R.layout.item_video_card) {
    var extraVariableId: Int
        get() = positionVariableId
        set(value) {
            positionVariableId = value
        }
}

/** The rows of a series' videos. */
class VideoItemBuilder : FeedEntryBuilder()

/** The rows of a series' live streams. */
class LiveItemBuilder : FeedEntryBuilder()

/** The rows of a series' match videos. */
class MatchItemBuilder : FeedEntryBuilder()
