package feed

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.fragment.FeedIdAccessor

/** A feed row's identity for the list's diff: the entry's id. */
class FeedKeySelector(private val accessor: FeedIdAccessor.Companion) : (Any) -> Any? {
    override fun invoke(item: Any): Any? = accessor.INSTANCE(item as Feed)
}

/** The change payload of a feed row that stays in place: its id, so the row is bound again where it is. */
class FeedChangePayload(private val accessor: FeedIdAccessor.Companion) : (Any, Any) -> Any? {
    override fun invoke(oldItem: Any, newItem: Any): Any? = accessor.INSTANCE(newItem as Feed)
}

/** A story collection's identity for the list's diff. */
class StoryKeySelector(private val accessor: (StoryCollection) -> Long) : (StoryCollection) -> Any {
    override fun invoke(collection: StoryCollection): Any = accessor(collection)
}

/** The change payload of a story collection that stays in place: its id. */
class StoryPayloadProvider(private val accessor: (StoryCollection) -> Long) : (StoryCollection, StoryCollection) -> Any? {
    override fun invoke(oldItem: StoryCollection, newItem: StoryCollection): Any? = accessor(newItem)
}
