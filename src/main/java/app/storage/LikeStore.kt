package app.storage

import app.like.LikeState
import java.util.concurrent.ConcurrentHashMap

/** The likes of the stored feed items as the feed shows them, by item id; an update replaces the item's like. */
class LikeStore {
    private val states = ConcurrentHashMap<Long, LikeState>()

    fun update(state: LikeState) {
        states[state.id] = state
    }
}
