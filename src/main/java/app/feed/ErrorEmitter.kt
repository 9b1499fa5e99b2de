package app.feed

import se.velrivik.pitch.model.ForzaException
import io.reactivex.ObservableEmitter

class ErrorEmitter(val emitter: ObservableEmitter<Any>) : c30.i_2 {

    override fun a(envelope: c30.g_2?) {
        // The envelope text becomes the error message, with code -1. A null envelope throws.
        emitter.onNext(RosterSource.ErrorEvent(ForzaException(envelope!!.toString(), -1)))
    }
}
