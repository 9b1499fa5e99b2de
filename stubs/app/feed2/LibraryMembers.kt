// Joins the shortened RxJava 2 members that files of app.feed2 call to the library's own members.
package app.feed2

/** Single.subscribe. */
fun <T : Any> io.reactivex.Single<T>.i(): io.reactivex.disposables.Disposable = subscribe()

/** Subject.onNext. */
fun <T : Any> io.reactivex.rxjava3.subjects.Subject<T>.d(value: T) = onNext(value)

/** RxKotlin's subscribeBy, on an RxJava 2 Completable. */
fun io.reactivex.Completable.subscribeBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): io.reactivex.disposables.Disposable =
    subscribe(onComplete, onError)

/** An RxJava 2 Subject as the Consumer of its values (Consumer.accept: onNext). */
fun <T : Any> io.reactivex.subjects.Subject<T>.accept(value: T) = onNext(value)

/** A subject of the rx package (BehaviorSubject, PublishSubject) as the Consumer (Relay) of its values: accept is onNext. */
fun <T : Any> rx.SubjectWrapper<T>.accept(value: T) = onNext(value)
