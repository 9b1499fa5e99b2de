package app.feed

import app.feed3.DynamicFeedDataSource
import app.storage.FeedStore
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.getClassTag

/** A page with only the items that [keep] accepts. */
private fun DataResponse<Feed>.keeping(keep: (Feed) -> Boolean): DataResponse<Feed> = copy(data = data.filter(keep))

/**
 * The items stored so far as one page, when a page could not be loaded; with nothing stored, the
 * failure goes on.
 */
private fun FeedStore.fallback(owner: Any, error: Throwable): Single<DataResponse<Feed>> {
    owner.getClassTag().logger.logError("Could not load the feed, showing the stored items", error)
    val stored = items()
    return if (stored.isEmpty()) Single.error(error)
    else Single.just(DataResponse(stored, 1, stored.size, stored.size, 1, error.message))
}

/** Keeps the items of a feed page that the filter accepts (all of them without a filter). */
class FeedFilterMapper(private val filter: DynamicFeedDataSource.Filter?) :
    Function<DataResponse<Feed>, DataResponse<Feed>> {
    override fun apply(page: DataResponse<Feed>): DataResponse<Feed> =
        if (filter == null) page else page.keeping(filter::accept)
}

/** Keeps the items of a tag feed page that the filter accepts. */
class TagFeedFilterMapper(private val filter: DynamicFeedDataSource.Filter) :
    Function<DataResponse<Feed>, DataResponse<Feed>> {
    override fun apply(page: DataResponse<Feed>): DataResponse<Feed> = page.keeping(filter::accept)
}

/** A failed feed page turns into the feed items stored so far. */
class FeedErrorFallback(private val repository: ContentRepository) :
    Function<Throwable, SingleSource<DataResponse<Feed>>> {
    override fun apply(error: Throwable): SingleSource<DataResponse<Feed>> = repository.storage.fallback(this, error)
}

/** A failed tag feed page turns into the feed items stored so far. */
class TagFeedErrorFallback(private val repository: ContentRepository) :
    Function<Throwable, SingleSource<DataResponse<Feed>>> {
    override fun apply(error: Throwable): SingleSource<DataResponse<Feed>> = repository.storage.fallback(this, error)
}

/** A failed topic page turns into the topics stored so far. */
class TopicFeedErrorFallback(private val repository: ContentRepository) :
    Function<Throwable, SingleSource<DataResponse<Feed>>> {
    override fun apply(error: Throwable): SingleSource<DataResponse<Feed>> = repository.forumStorage.fallback(this, error)
}

/** Keeps the topics of a topic feed page. */
object TopicFeedMapper : Function<DataResponse<Feed>, DataResponse<Feed>> {
    override fun apply(page: DataResponse<Feed>): DataResponse<Feed> = page.keeping { it.type == Type.TOPIC }
}

/** Keeps the items of a user's page that the user posted. */
class TypeFeedMapper(private val userId: Long) : Function<DataResponse<Feed>, DataResponse<Feed>> {
    override fun apply(page: DataResponse<Feed>): DataResponse<Feed> =
        page.keeping { it.user?.id == null || it.user.id == userId.toString() }
}

/** The other videos or streams of the type: the item being watched is left out. */
class VideoStreamMapper(private val type: Type, private val feedId: Long) :
    Function<DataResponse<Feed>, DataResponse<Feed>> {
    override fun apply(page: DataResponse<Feed>): DataResponse<Feed> =
        page.keeping { it.id != feedId && (it.type as Type?).let { itemType -> itemType == null || itemType == type } }
}
