/*
 * Unwraps a Nullable to its inner value, cast to a possibly null ChannelWithJoinPayload;
 * non-Nullable input throws ClassCastException.
 */
package app.socket

import lambdas.Function1
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.Nullable

internal object ChannelPayloadGetter:Function1<Any,Any?>{

    override fun invoke(it: Any): Any? {
        return (it as Nullable<*>).value as ChannelWithJoinPayload?
    }
}
