package app.feed

import se.velrivik.pitch.model.ForzaException

class ErrorEmitter(val emitter: bw.p_2<Any>) : c30.i_2 {

    override fun a(envelope: c30.g_2?) {
        // The envelope text becomes the error message, with code -1. A null envelope throws.
        emitter.d(RosterSource.ErrorEvent(ForzaException(envelope!!.toString(), -1)))
    }
}
