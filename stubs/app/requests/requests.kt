// app.requests.UserUpdateRequest: RxJava 2's SingleDoOnSuccess (io.reactivex.internal.operators.single) under the name the first commit gives it.
package app.requests

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer

/** SingleDoOnSuccess: [onSuccess] sees the value before the observer. */
open class UserUpdateRequest<T>(private val source: SingleSource<T>, private val onSuccess: Consumer<in T>) : Single<T>() {
    override fun subscribeActual(observer: SingleObserver<in T>) = Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer)
}
