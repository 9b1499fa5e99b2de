package app.data

import app.db.FeedEntity
import dao.EventRepository
import dao.StatsRepository
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/** The comments kept on the device: the Room DAOs of events and stats. */
class Storage(eventDao: EventRepository, statsDao: StatsRepository) {

    /** The feed items' comment counts and latest comments kept on the phone. */
    val commentStore = FeedEntityStore()

    /** The same store, as the steps that update a stored item write it. */
    val state: FeedEntityStore get() = commentStore
}

/** Feed items as the phone keeps them for their comments ([FeedEntity]), by id. */
class FeedEntityStore {
    private val entities = ConcurrentHashMap<Long, FeedEntity>()

    /** The stored item with the id; fails with NoSuchElementException when none is stored. */
    fun loadComment(id: Long): Single<FeedEntity> = Single.fromCallable {
        entities[id] ?: throw NoSuchElementException("No stored feed item $id")
    }

    /** Stores the item, replacing the one with its id. */
    fun update(entity: FeedEntity) {
        entities[entity.id] = entity
    }
}
