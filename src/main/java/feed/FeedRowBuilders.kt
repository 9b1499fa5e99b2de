package feed

import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

/*
 * The feed screen's row builders: each shows the feed entries that its handler (set by the
 * screen) accepts, in its card layout, and takes its variables, extras and click listeners as
 * the screen sets them up.
 */

/** The filter chips above the feed: the item types, or the dynamic tags when those are on. */
class FeedLikeBuilder : TypedItemBindingBuilder<Any>(Any::class, R.layout.view_feed_filter)

/** The article cards of the feed. */
class PinnedMatchesBuilder : TypedItemBindingBuilder<Feed>(Feed::class, R.layout.item_article)

/** The feed's other entries (matches, topics, polls ...), in the article card. */
class MatchBindingBuilder : TypedItemBindingBuilder<Feed>(Feed::class, R.layout.item_article)

/** The feed's Stream AMG videos and streams, in the video card. */
class CarouselBindingBuilder : TypedItemBindingBuilder<Feed>(Feed::class, R.layout.item_video_card)

/** The feed's YouTube videos, in the video card. */
class SeriesBindingBuilder : TypedItemBindingBuilder<Feed>(Feed::class, R.layout.item_video_card)
