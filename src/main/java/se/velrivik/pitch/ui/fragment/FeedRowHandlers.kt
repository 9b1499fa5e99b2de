package se.velrivik.pitch.ui.fragment

import app.binding.BindingAdapterBuilder
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.utils.ExtraItem

// The feed screen's row filters and click handlers, under the names the screen gives them.

/** The feed's article cards. */
object PinnedMatchesHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type == Type.ARTICLE
}

/** The feed's other entries that open their own details (matches, topics, polls, quizzes ...). */
object MatchHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type !in videoTypes && feed.type != Type.ARTICLE
}

/** The feed's Stream AMG videos and streams. */
object CarouselHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type == Type.STREAM_AMG_VIDEO || feed.type == Type.STREAM_AMG_LIVE
}

/** The feed's YouTube videos. */
object SeriesHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean = feed.type == Type.YOUTUBE_VIDEO
}

/** The feed's own videos and live streams. */
object VideoHandler : (Feed) -> Boolean {
    override fun invoke(feed: Feed): Boolean =
        feed.type == Type.VIDEO || feed.type == Type.MATCH_VIDEO || feed.type == Type.LIVESTREAM || feed.type == Type.HORIZONTAL_LIVE
}

private val videoTypes = setOf(
    Type.VIDEO, Type.MATCH_VIDEO, Type.LIVESTREAM, Type.HORIZONTAL_LIVE,
    Type.YOUTUBE_VIDEO, Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE,
)

/** A tap on an article card (or its comment button) opens the article. */
internal typealias PinnedMatchesCommentClick = FeedItemClickHandler

/** A tap on another entry (or its comment button) opens its details. */
internal typealias MatchCommentClick = FeedItemClickHandler

/** A tap on a Stream AMG card opens the stream's details. */
internal typealias CarouselCompletePlay = FeedVideoClickHandler

/** A tap on a YouTube card opens the YouTube video. */
internal typealias SeriesCompletePlay = FeedSimpleClickHandler

/** A tap on a video card opens the video's details. */
internal typealias VideoCompletePlay = LivestreamFeedClickHandler

/** A story collection's id, the key of its row in the stories list. */
object StoryCollectionIdAccessor : (StoryCollection) -> Long {
    override fun invoke(collection: StoryCollection): Long = collection.id
}

/** The extra row at the end of the feed ([ExtraItem.descriptor]). */
fun BindingAdapterBuilder.add(@Suppress("UNUSED_PARAMETER") item: ExtraItem.Companion): BindingAdapterBuilder =
    add(ExtraItem.descriptor)
