/*
 * Filter for likesStream that passes only wrappers holding a payload, skipping the empty one
 * stored by disconnectLikes.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.Nullable

object ResultValueSelector : Function1<Nullable<ChannelWithJoinPayload>, Boolean> {

    override fun invoke(wrapper: Nullable<ChannelWithJoinPayload>): Boolean {
        return wrapper.hasValue
    }

}
