package app.places

import app.api.ApiClient
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy as subscribeBy2

// The API calls and RxJava 2 steps of the profile under the names its view model gives them.

/** The products the user has bought. */
fun ApiClient.myWardrobe() = getWardrobeItems()

/** The subscriptions the user bought as gifts. */
fun ApiClient.giftedPurchases() = purchasedGifts()

/** Runs an RxJava 3 step after an RxJava 2 Completable (the user's refresh, then the subscriptions). */
fun io.reactivex.Completable.andThen(next: io.reactivex.rxjava3.core.CompletableSource): io.reactivex.Completable =
    andThen(io.reactivex.Completable.create { emitter ->
        next.subscribe(object : io.reactivex.rxjava3.core.CompletableObserver {
            override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) = emitter.setCancellable { d.dispose() }
            override fun onComplete() = emitter.onComplete()
            override fun onError(e: Throwable) = emitter.onError(e)
        })
    })

/** subscribeBy on an RxJava 2 Completable (the mute request). */
fun io.reactivex.Completable.subscribeBy(onError: (Throwable) -> Unit, onComplete: () -> Unit): Disposable =
    subscribeBy2(onError = onError, onComplete = onComplete)
