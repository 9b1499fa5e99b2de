/*
 * Unwraps the channel payload for likesStream. The !! would throw on an empty wrapper, which
 * ResultValueSelector drops first.
 */
package app.socket

import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.Nullable

object ResultPayloadSelector : Function1<Nullable<ChannelWithJoinPayload>, ChannelWithJoinPayload> {

    override fun invoke(wrapper: Nullable<ChannelWithJoinPayload>): ChannelWithJoinPayload {
        return wrapper.value!!
    }

}
