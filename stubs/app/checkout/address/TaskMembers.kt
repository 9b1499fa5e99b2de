// Joins for shortened member names that this package calls: Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks), and RxJava 2's Single.subscribeOn/observeOn and Completable.subscribeOn.
package app.checkout.address

import com.google.android.gms.tasks.*

fun <T> Task<T>.f(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)

fun <T> Task<T>.d(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

fun <T : Any> io.reactivex.Single<T>.l(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = subscribeOn(scheduler)

fun <T : Any> io.reactivex.Single<T>.h(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = observeOn(scheduler)

fun io.reactivex.Completable.k(scheduler: io.reactivex.Scheduler): io.reactivex.Completable = subscribeOn(scheduler)
