/*
 * Pages the forum topic feed out of the repository's forum storage, sorted by the order held in
 * orderFilter. It has no type or tag filter, and a failed load is passed on without being logged.
 */
package app.feed3

import app.feed.ContentRepository
import app.paging.PagedDataSource
import rx.a_2

import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed

class FeedDataSource(private val feedRepository: ContentRepository) : PagedDataSource<Feed>(feedRepository.forumStorage) {
    override val pageSize = 1
    override val dataSourceFactory = feedRepository.forumStorage.factory
    val orderFilter: a_2<Order> = a_2.G(Order.INSERTED)
    val pagedFeed = orderFilter.distinctUntilChanged()

    override fun areItemsTheSame(oldItem: Feed?, newItem: Feed?): Boolean = oldItem?.id == newItem?.id

    /**
     * The page argument is ignored, so the first load is always page 1 with 10 items, and later
     * pages come through loadRange.
     */
    override fun loadInitial(page: Int): io.reactivex.Single<DataResponse<Feed>> = feedRepository.getTopicFeed(orderFilter.H()!!, 1, 10)

    override fun loadRange(page: Int, loadSize: Int): io.reactivex.Single<DataResponse<Feed>> = feedRepository.getTopicFeed(orderFilter.H()!!, page, loadSize)
}
