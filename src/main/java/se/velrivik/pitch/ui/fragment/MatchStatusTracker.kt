package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties

/** Which penalty shootouts the match header lists: all of them. */
class MatchStatusTracker : (MatchPenalties) -> Boolean {
    override fun invoke(item: MatchPenalties): Boolean = true

    companion object {
        val INSTANCE = MatchStatusTracker()
    }
}
