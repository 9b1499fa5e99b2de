/*
 * Unwraps the socket. The !! throws on an empty wrapper, so ResultErrorSelector must filter first.
 */
package app.socket

import org.phoenixframework.channels.Socket
import se.velrivik.pitch.utils.Nullable

object ResultChannelSelector : Function1<Nullable<Socket>, Socket> {

    override fun invoke(wrapper: Nullable<Socket>): Socket {
        return wrapper.value!!
    }

}
