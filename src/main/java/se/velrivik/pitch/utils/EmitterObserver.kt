/*
 * Forwards each LiveData value to an RxJava emitter, wrapped in Nullable because RxJava 2 does not
 * allow null in onNext.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.Observer
import io.reactivex.ObservableEmitter

internal class EmitterObserver(private val emitter: ObservableEmitter<Nullable<Any?>>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        emitter.onNext(Nullable(t))
    }
}
