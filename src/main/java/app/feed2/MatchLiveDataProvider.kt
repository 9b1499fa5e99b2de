package app.feed2

import androidx.lifecycle.LiveData
import se.velrivik.pitch.model.entities.team.Match

interface MatchLiveDataProvider {
    /**
     * The element type is left open, so each match may get any LiveData.
     */
    fun liveDataFor(match: Match): LiveData<*>
}
