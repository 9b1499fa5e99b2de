package app.feed2

import androidx.lifecycle.LiveData
import se.velrivik.pitch.model.entities.team.Match

interface MatchLiveDataProvider {
    /**
     * The element type is left open, so each match may get any LiveData.
     */
    fun liveDataFor(match: Match): LiveData<*>

    /** The same LiveData, as the match card's binding (MatchCardBinding2) asks for it. */
    fun forMatch(match: Match): LiveData<*> = liveDataFor(match)
}
