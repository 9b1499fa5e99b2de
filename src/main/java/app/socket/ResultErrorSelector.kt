/*
 * Filter for subscribeChannel that keeps only wrappers holding a socket, so the unwrap step never
 * meets an empty one.
 */
package app.socket

import org.phoenixframework.channels.Socket
import se.velrivik.pitch.utils.Nullable

object ResultErrorSelector : Function1<Nullable<Socket>, Boolean> {

    override fun invoke(wrapper: Nullable<Socket>): Boolean {
        return wrapper.hasValue
    }

}
