package app.comments.paging

/** An RxJava 2 stream as an RxJava 3 one: subscribing subscribes to it, disposing disposes it. */
internal fun <T : Any> io.reactivex.Observable<T>.toRx3(): io.reactivex.rxjava3.core.Observable<T> =
    io.reactivex.rxjava3.core.Observable.create { emitter ->
        val subscription = subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }
