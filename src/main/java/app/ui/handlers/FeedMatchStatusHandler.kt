/*
 * Subscribes to match status updates over the feed view model's web socket handler, but only while
 * the feed destination is current. It reads the first Match from a list argument, checks the
 * destination, flavor and match status, and passes a MatchStatusCallback bound to that view model.
 * With no current destination it returns without sending anything.
 */
package app.ui.handlers

import app.matchstatus.MatchStatusMapper
import app.matchstatus.MatchStatusSubscriptions
import app.feed2.MatchStatusCallback
import app.navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.JuarezFlavor

class FeedMatchStatusHandler(private val fragment: FeedFragment) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val match = (value as List<*>)[0] as Match
        val currentDestId =
            FragmentNavigation.findNavController(fragment).currentDestination?.destId ?: return
        // Only BEFORE or LIVE matches subscribe, and only when isWorld is true, so a null status
        // also sends nothing.
        if (currentDestId == R.id.feed && JuarezFlavor.getInstance().isWorld
            && (match.matchStatus == MatchStatus.BEFORE || match.matchStatus == MatchStatus.LIVE)
        ) {
            with(fragment.feedViewModel) {
                webSocketHandler.send(
                    MatchStatusSubscriptions.Request(
                        match.matchStatus?.let { MatchStatusMapper.map(it) },
                        match.externalId
                    ),
                    MatchStatusCallback(this)
                )
            }
        }
    }
}
