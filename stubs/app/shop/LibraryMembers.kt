// Shortened RxJava members that app.shop calls, handing on to the libraries' own members.
package app.shop

/** Observable.hide (RxJava 3): the subject seen as a plain Observable. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.l(): io.reactivex.rxjava3.core.Observable<T> = hide()

/** Single.subscribeOn (RxJava 2) */
fun <T : Any> io.reactivex.Single<T>.l(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = subscribeOn(scheduler)
