package app.storage

import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import app.paging.PagedStorage
import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Feed
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The feed items loaded so far, in the order the pages brought them; a saved item replaces the one
 * with its id. The paged lists built on [factory] are invalidated whenever the items change.
 */
open class FeedStore : PagedStorage<Feed> {

    private val items = CopyOnWriteArrayList<Feed>()
    private val sources = CopyOnWriteArrayList<DataSource<Int, Feed>>()

    /** The stored items looked up by id. */
    val dao = Dao()

    /** The likes of the stored items, as a like toggled in the feed leaves them. */
    val likeStore = LikeStore()

    /** The forum topics kept on the phone, by id; the same [Dao] as [dao]. */
    val topicDao: Dao get() = dao

    /** The stored items' lookups under the name the forum's comment step gives them; the same [Dao] as [dao]. */
    val api: Dao get() = dao

    /** The comment changes made on this phone, as the stored items take them in. */
    val events = Events()

    private val topics = java.util.concurrent.ConcurrentHashMap<Long, app.db.TopicEntity>()

    /** Pages the stored items for the paged lists. */
    val factory: DataSource.Factory<Int, Feed> = object : DataSource.Factory<Int, Feed>() {
        override fun create(): DataSource<Int, Feed> = ItemSource().also { sources.add(it) }
    }

    /** The stored items, in order. */
    fun items(): List<Feed> = items.toList()

    override fun save(items: List<Feed>) {
        synchronized(this.items) {
            items.forEach { item ->
                val index = this.items.indexOfFirst { it.id == item.id }
                if (index >= 0) this.items[index] = item else this.items.add(item)
            }
        }
        invalidate()
    }

    /** Drops the stored items (a feed filtered anew starts empty). */
    fun clear() {
        synchronized(items) { items.clear() }
        invalidate()
    }

    /** Stores one item, replacing the one with its id. */
    fun save(feed: Feed) = save(listOf(feed))

    /** Stores one item (replacing the one with its id) once subscribed. */
    fun insert(feed: Feed): Completable = Completable.fromAction { save(listOf(feed)) }

    private fun invalidate() {
        val current = sources.toList()
        sources.removeAll(current)
        current.forEach { it.invalidate() }
    }

    inner class Dao {
        /** The stored item with the id; fails with NoSuchElementException when none is stored. */
        fun findById(id: Long): Single<Feed> = Single.fromCallable {
            items.firstOrNull { it.id == id } ?: throw NoSuchElementException("No stored feed item $id")
        }

        /** The stored item [id] that a new comment joins; fails with NoSuchElementException when none is stored. */
        fun getComment(id: Long): Single<Feed> = findById(id)

        /**
         * The comment [id] as the stored items show it among their latest comments; fails with
         * NoSuchElementException when no stored item shows it.
         */
        fun queryComment(id: Long): Single<Comment> = Single.fromCallable {
            items.firstNotNullOfOrNull { feed -> feed.mLatestComments?.firstOrNull { it.id == id } }
                ?: throw NoSuchElementException("No stored comment $id")
        }

        /** Removes the stored topic with the id (and the kept copy of it), once subscribed. */
        fun deleteTopic(id: Long): Completable = Completable.fromAction {
            topics.remove(id)
            synchronized(items) { items.removeAll { it.id == id } }
            invalidate()
        }

        /** The kept topic with the id; completes empty when none is kept. */
        fun getTopic(id: Long): io.reactivex.Maybe<app.db.TopicEntity> = io.reactivex.Maybe.fromCallable { topics[id] }

        /** Keeps the topic, replacing the one kept under its id, once subscribed. */
        fun insertTopic(topic: app.db.TopicEntity): Completable = Completable.fromAction { topics[topic.id] = topic }
    }

    inner class Events {
        /** The comment [id] was deleted: the stored items that show it drop it and count one comment less. */
        fun onDeleted(id: Long) {
            val changed = items.filter { feed -> feed.mLatestComments?.any { it.id == id } == true }
                .map { feed ->
                    feed.copy(
                        commentCount = maxOf(0, feed.commentCount - 1),
                        mLatestComments = feed.mLatestComments?.filterNot { it.id == id }
                    )
                }
            if (changed.isNotEmpty()) save(changed)
        }
    }

    private inner class ItemSource : PositionalDataSource<Feed>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Feed>) {
            val all = items.toList()
            val start = computeInitialLoadPosition(params, all.size)
            val size = computeInitialLoadSize(params, start, all.size)
            callback.onResult(all.subList(start, start + size), start, all.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Feed>) {
            val all = items.toList()
            val start = minOf(params.startPosition, all.size)
            callback.onResult(all.subList(start, minOf(start + params.loadSize, all.size)))
        }
    }
}
