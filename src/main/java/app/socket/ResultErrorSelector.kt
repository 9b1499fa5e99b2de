package app.socket

import se.velrivik.pitch.utils.Nullable

/**
 * Keeps only wrappers that actually hold a socket.
 */
object ResultErrorSelector : Function1<Nullable<c30.r_2>, Boolean> {

    override fun invoke(wrapper: Nullable<c30.r_2>): Boolean {
        return wrapper.hasValue
    }

}
