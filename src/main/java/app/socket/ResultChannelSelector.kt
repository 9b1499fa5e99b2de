package app.socket

import se.velrivik.pitch.utils.Nullable

object ResultChannelSelector : Function1<Nullable<c30.r_2>, c30.r_2> {

    /**
     * Reads value directly, so it relies on ResultErrorSelector running first.
     */
    override fun invoke(wrapper: Nullable<c30.r_2>): c30.r_2 {
        return wrapper.value!!
    }

}
