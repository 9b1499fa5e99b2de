// Joins the RxJava 2 create emitter (io.reactivex.ObservableEmitter) that the first commit names in package `reactiveops`.
package reactiveops

import io.reactivex.ObservableEmitter
import se.velrivik.pitch.utils.Nullable

object CreateOperator {
    /** The ObservableEmitter handed to reactive.SubscribeAction; emit is onNext. */
    class Emitter(emitter: ObservableEmitter<Nullable<Any?>>) : ObservableEmitter<Nullable<Any?>> by emitter {
        fun emit(value: Nullable<Any?>) = onNext(value)
    }
}
