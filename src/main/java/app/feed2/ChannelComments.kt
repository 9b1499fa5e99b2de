package app.feed2

import com.fasterxml.jackson.databind.node.ObjectNode
import org.phoenixframework.channels.Channel

import io.reactivex.ObservableEmitter

/**
 * The comment events of the channel [channelName] (set up by [setupFun]), as an RxJava 3 stream;
 * disposing leaves the channel's subscription.
 */
fun app.socket.ChannelManager.observeComments(
    channelName: String,
    params: ObjectNode?,
    setupFun: (Channel, ObservableEmitter<Any>) -> Unit,
): io.reactivex.rxjava3.core.Observable<Any> {
    val events = subscribe(channelName, params, setupFun)
    return io.reactivex.rxjava3.core.Observable.create { emitter ->
        val subscription = events.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete)
        emitter.setCancellable(subscription::dispose)
    }
}
