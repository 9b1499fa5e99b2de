// app.singles: RxJava 2 Single operators under the names the first commit gives them: SingleSubscribeOn (SubscribeOnSingle), SingleObserveOn (ObserveOnSingle).
package app.singles

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

/** SingleSubscribeOn: the source is subscribed to on [scheduler]. */
class SubscribeOnSingle<T : Any>(private val source: SingleSource<T>, private val scheduler: Scheduler) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).subscribeOn(scheduler).subscribe(observer)
}

/** SingleObserveOn: the source's value or error is delivered on [scheduler]. */
class ObserveOnSingle<T : Any>(private val source: SingleSource<T>, private val scheduler: Scheduler) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).observeOn(scheduler).subscribe(observer)
}
