package app.feed2

import androidx.lifecycle.LiveData
import se.velrivik.pitch.model.entities.team.Match

interface MatchLiveDataProvider {
    /**
     * The element type is left open, so each match may get any LiveData.
     */
    fun liveDataFor(match: Match): LiveData<*>

    /**
     * The LiveData of [match], as the match card's binding (MatchCardBinding2) asks for it on each
     * bind: one per provider and match id, so that the card keeps observing the same one (a new one
     * on every bind would mark the card changed again at once, without end).
     */
    fun forMatch(match: Match): LiveData<*> = synchronized(byProvider) {
        byProvider.getOrPut(this) { HashMap() }.getOrPut(match.id) { liveDataFor(match) }
    }
}

/** The match cards' LiveData by provider (dropped with it) and match id ([MatchLiveDataProvider.forMatch]). */
private val byProvider = java.util.WeakHashMap<MatchLiveDataProvider, MutableMap<Long, LiveData<*>>>()
