/*
 * Pages the main feed out of the repository's storage, choosing per load between a tag-filtered
 * and a type-filtered request by the app's dynamic-feed setting. The type, tag and order filters
 * live in fields that the load methods read on each call, and setType or setDynamicTag replace one
 * of them, clear the stored items and reload. A failed request is logged, and the error still
 * reaches the subscriber.
 */
package app.feed3

import app.feed.ContentRepository
import app.paging.PagedDataSource
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.single.SingleDoOnError
import rx.a_2

import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.DynamicTag
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.getClassTag
import io.reactivex.Observable

class DynamicFeedDataSource(private val feedRepository: ContentRepository) : PagedDataSource<Feed>(feedRepository.storage) {
    override val pageSize = 1
    override val dataSourceFactory = feedRepository.storage.factory
    private val typeFilter: a_2<Type> = a_2.G(Type.ALL)
    private val tagFilter: a_2<DynamicTag> = a_2.G(DynamicTag.defaultDynamicTag)
    private val orderFilter: a_2<Order> = a_2.G(Order.INSERTED)
    private val categoryListener = CategoryListener.instance
    /**
     * Emits the type filter's values but skips any value equal to the one before it, so setting
     * the same type twice gives a single emission here.
     */
    val pagedFeed = typeFilter.distinctUntilChanged()

    init {
        orderFilter.distinctUntilChanged()
    }

    /**
     * Items are compared by id only, and two null items count as the same because null == null.
     */
    override fun areItemsTheSame(oldItem: Feed?, newItem: Feed?): Boolean = oldItem?.id == newItem?.id

    /**
     * The page argument is not used: the first load always asks for page 1 with 10 items,
     * whichever branch runs.
     */
    override fun loadInitial(page: Int): Single<DataResponse<Feed>>  = if (AppFlavor.config.dynamicFeedEnabled) {
        SingleDoOnError(feedRepository.getTagFeed(orderFilter.H()!!, 1, 10, tagFilter.H()!!, categoryListener),
                Consumer<Throwable> { getClassTag().error.log("Could not get dynamic feed initial page", it) })
    } else {
        SingleDoOnError(feedRepository.getFeed(orderFilter.H()!!, 1, 10, categoryListener, typeFilter.H()!!),
                Consumer<Throwable> { getClassTag().error.log("Could not get initial page", it) })
    }

    /**
     * With dynamicFeedEnabled on, only the order and tag filters shape the request and the type
     * filter is ignored; with it off, the tag filter is ignored instead.
     */
    override fun loadRange(page: Int, loadSize: Int): Single<DataResponse<Feed>> = if (AppFlavor.config.dynamicFeedEnabled) {
        SingleDoOnError(feedRepository.getTagFeed(orderFilter.H()!!, page, loadSize, tagFilter.H()!!, categoryListener),
                Consumer<Throwable> { getClassTag().error.log("Could not get remote page: $page, size=$loadSize", it) })
    } else {
        SingleDoOnError(feedRepository.getFeed(orderFilter.H()!!, page, loadSize, categoryListener, typeFilter.H()!!),
                Consumer<Throwable> { getClassTag().error.log("Could not get remote page: $page, size=$loadSize", it) })
    }

    /** The type filter as it changes. */
    val type: Observable<Type> get() = typeFilter

    /** Filters the feed by [type] and loads it again, in place of the items stored before. */
    fun setType(type: Type) {
        // Both load methods read typeFilter when they are called, so it is set before the stored
        // items are cleared and the reload starts.
        typeFilter.onNext(type)
        feedRepository.storage.clear()
        reload(false)
    }

    /** Filters the feed by [tag] and loads it again, in place of the items stored before. */
    fun setDynamicTag(tag: DynamicTag) {
        tagFilter.onNext(tag)
        feedRepository.storage.clear()
        reload(false)
    }

    /** Decides which of a loaded page's items the feed shows. */
    fun interface Filter {
        fun accept(item: Feed): Boolean
    }
}
