/*
 * Wraps a joined likes payload in a Nullable and hands it to the manager's likesSubject.
 * observeLikes runs it on success.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.Nullable

class LikesResultSink(
    private val manager: ChannelManager
) : Function1<ChannelWithJoinPayload, Unit> {
    override fun invoke(payload: ChannelWithJoinPayload) {
        manager.likesSubject.d(Nullable<ChannelWithJoinPayload>(payload))
    }

}
