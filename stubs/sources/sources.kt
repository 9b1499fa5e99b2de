// Joins RxJava 2's Maybe.fromCallable (io.reactivex.internal.operators.maybe.MaybeFromCallable) as the first commit names it in package `sources`.
package sources

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import java.util.concurrent.Callable
import reactive.Source

/** A Maybe of the value [callable] gives when subscribed: empty when it gives null. */
class ValueSource(private val callable: Callable<out Any?>) : Maybe<Any>(), Source {
    override fun subscribeActual(observer: MaybeObserver<in Any>) {
        Maybe.fromCallable<Any>(callable).subscribe(observer)
    }
}
