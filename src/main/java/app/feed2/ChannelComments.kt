package app.feed2

import io.reactivex.ObservableEmitter

/**
 * The comment events of the channel [channelName] (set up by [setupFun]), as an RxJava 3 stream;
 * disposing leaves the channel's subscription.
 */
fun app.socket.ChannelManager.observeComments(
    channelName: String,
    params: fa.j_2?,
    setupFun: (c30.b_2, ObservableEmitter<Any>) -> Unit,
): io.reactivex.rxjava3.core.Observable<Any> {
    val events = subscribe(channelName, params, setupFun)
    return io.reactivex.rxjava3.core.Observable.create { emitter ->
        val subscription = events.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }
}
