/*
 * Wraps a joined clubs payload in a Nullable and hands it to the manager's clubsSubject.
 * observeClubs runs it on success.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.Nullable

class ClubsResultSink(
    private val manager: ChannelManager
) : Function1<ChannelWithJoinPayload, Unit> {
    override fun invoke(payload: ChannelWithJoinPayload) {
        manager.clubsSubject.d(Nullable<ChannelWithJoinPayload>(payload))
    }

}
