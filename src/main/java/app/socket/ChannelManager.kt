/*
 * Keeps one Phoenix socket and the clubs and likes channels joined over it, and exposes them as
 * RxJava streams. connect() posts its runnable only once while fetching is set, and it returns the
 * join subject from resetSubject. subscribeChannel waits for a socket in channelsSubject and joins
 * a named channel on it. clubsStream and likesStream decide on each call whether to wait, connect
 * or join. They then read clubsSubject or likesSubject, which the result sinks and the disconnect
 * methods update.
 */
package app.socket

import android.os.Handler
import app.auth.AccountAuthenticator
import app.common.ResultAction
import app.feed.ChannelJoinListener
import app.feed.JoinOkListener
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.internal.operators.observable.ObservableElementAtSingle
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import com.fasterxml.jackson.databind.node.ObjectNode
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelState
import org.phoenixframework.channels.Socket
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.LockHolder
import se.velrivik.pitch.utils.Nullable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.withLock
import io.reactivex.ObservableEmitter

class ChannelManager(val authenticator: AccountAuthenticator) {

    val channelsSubject = rx.a_2<Nullable<Socket>>()
    val handler = Handler()
    /**
     * connect() sets this with compareAndSet, so only one connect runnable is posted at a time.
     * While it is true, both streams skip their join step.
     */
    val fetching = AtomicBoolean(false)
    /**
     * connect() hands this out. resetSubject may swap it for a new one under secondaryLock, and
     * ErrorReporter and RetryAction reach it only through resetSubject.
     */
    var joinSubject = rx.b_2()
    /**
     * connect() posts this to handler, and only when fetching moves from false to true.
     */
    val postRunnable = androidx.compose.ui.platform.u_2(this, 9)
    val connectedSubject = rx.a_2.G(false)

    /** Whether the socket is connected now, and each change after (RxJava 3, as the main screen combines it). */
    val connected: io.reactivex.rxjava3.core.Observable<Boolean> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = connectedSubject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
            // Disposing the inner subscription when the RxJava 3 emitter is cancelled keeps
            // connectedSubject from holding on to a subscriber that is gone.
            emitter.setCancellable(subscription::dispose)
        }
    /**
     * Starts as an empty Nullable, so likesStream passes nothing on until LikesResultSink stores a
     * payload. disconnectLikes puts an empty one back.
     */
    val likesSubject = rx.a_2.G<Nullable<ChannelWithJoinPayload>>(Nullable(null))
    /**
     * Starts as an empty Nullable, so clubsStream's filter drops it until ClubsResultSink stores a
     * payload. disconnectClubs puts an empty one back.
     */
    val clubsSubject = rx.a_2.G<Nullable<ChannelWithJoinPayload>>(Nullable(null))
    var pendingJoin: AtomicReference<*>? = null

    companion object {
        /**
         * Sets joinedOnce and JOINING before the join push is sent, then routes "ok" to onJoined
         * and "error" to onError. A second call on the same channel throws IllegalStateException
         * instead of sending another join.
         */
        fun joinChannel(
            manager: ChannelManager,
            channel: Channel,
            onJoined: Function1<Any, Unit>,
            onError: Function1<Any, Unit>
        ) {
            if (channel.joinedOnce) {
                throw IllegalStateException("Tried to join multiple times. 'join' can only be invoked once per channel")
            } else {
                channel.joinedOnce = true
                channel.state = ChannelState.JOINING
                val joinPush = channel.joinPush
                joinPush.send()
                joinPush.receive("ok", JoinOkListener(1, channel, onJoined))
                joinPush.receive("error", ChannelJoinListener(2, channel, onError))
            }
        }
    }

    /**
     * Drops empty socket wrappers, unwraps the rest, and creates and registers a channelName
     * channel on each socket. Only element 0 is kept, with no default, so the Single ends on the
     * first payload, or errors if the source completes first.
     */
    fun subscribeChannel(
        channelName: String,
        params: ObjectNode?
    ): ObservableElementAtSingle<ChannelWithJoinPayload> {
        val sockets = ObservableMap(ObservableFilter(channelsSubject, ResultErrorSelector), ResultChannelSelector)
        val channels = sockets.flatMap(ChannelSubscribeFunction(channelName, params, this))
        return ObservableElementAtSingle(channels, 0L, null)
    }

    /**
     * Runs the chosen step, then follows clubsSubject, passing on only present payloads,
     * unwrapped. For example, when connected with a stored channel in JOINED the step is empty;
     * when connected with nothing stored, observeClubs runs first.
     */
    fun clubsStream(): ObservableMap<Nullable<ChannelWithJoinPayload>, ChannelWithJoinPayload> {
        val request: Completable = if (fetching.get()) {
            // do nothing but wait for it to connect
            CompletableEmpty.INSTANCE
        } else if (channelsSubject.H()?.value?.isConnected == true) {
            // connected, skip the join step if already joined
            val current = clubsSubject.H()?.value
            if (current != null && (current.channel.state == ChannelState.JOINING || current.channel.state == ChannelState.JOINED)) {
                CompletableEmpty.INSTANCE
            } else {
                observeClubs()
            }
        } else {
            // not connected, try connecting
            connect()
        }
        return ObservableMap(
            ObservableFilter(CompletableAndThenObservable(request, clubsSubject)) { it.hasValue },
            ChannelPayloadGetter as (Any) -> ChannelWithJoinPayload
        )
    }

    /**
     * Runs under secondaryLock, so concurrent callers agree on one joinSubject. The value returned
     * is the one stored after any replacement.
     */
    fun resetSubject(): rx.b_2 {
        LockHolder.secondaryLock.withLock {
            if ((joinSubject.a.get() === rx.b_2.f && joinSubject.d == null) ||
                (joinSubject.a.get() === rx.b_2.f && joinSubject.d != null)
            ) {
                // a completed or failed subject can't be reused, so make a fresh one
                joinSubject = rx.b_2()
            }
            return joinSubject
        }
    }

    /**
     * Joins channelName through subscribeChannel, then runs setupFun with the joined channel and
     * an emitter. The result emits whatever setupFun pushes, and disposing it leaves the channel
     * through ChannelCancelAction.
     */
    fun subscribe(
        channelName: String,
        params: ObjectNode?,
        setupFun: Function2<Channel, ObservableEmitter<Any>, Unit>
    ): SingleFlatMapObservable<ChannelWithJoinPayload, Any> =
        SingleFlatMapObservable(subscribeChannel(channelName, params), ChannelSetupFactory(setupFun, this, channelName))

    /**
     * Makes the same three-way choice as clubsStream, but over likesSubject and observeLikes,
     * filtering with ResultValueSelector and unwrapping with ResultPayloadSelector.
     */
    fun likesStream(): ObservableMap<Nullable<ChannelWithJoinPayload>, ChannelWithJoinPayload> {
        val request: Completable = if (fetching.get()) {
            // do nothing but wait for it to connect
            CompletableEmpty.INSTANCE
        } else if (channelsSubject.H()?.value?.isConnected == true) {
            // connected, skip the join step if already joined
            val current = likesSubject.H()?.value
            if (current != null && (current.channel.state == ChannelState.JOINING || current.channel.state == ChannelState.JOINED)) {
                CompletableEmpty.INSTANCE
            } else {
                observeLikes()
            }
        } else {
            // not connected, try connecting
            connect()
        }
        return ObservableMap(
            ObservableFilter(CompletableAndThenObservable(request, likesSubject), ResultValueSelector),
            ResultPayloadSelector
        )
    }

    /**
     * Always returns a subject from resetSubject, but posts postRunnable only when fetching moves
     * from false to true. A call made while one is pending posts nothing.
     */
    fun connect(): rx.b_2 {
        val subject = resetSubject()
        if (fetching.compareAndSet(false, true)) {
            handler.post(postRunnable)
        }
        return subject
    }

    @Throws(IOException::class)
    fun disconnectClubs() {
        // leave() runs only when a channel is stored. The stored value is then replaced by an
        // empty Nullable either way.
        clubsSubject.H()?.value?.channel?.leave()
        clubsSubject.d(Nullable(null))
    }

    @Throws(IOException::class)
    fun disconnectLikes() {
        likesSubject.H()?.value?.channel?.leave()
        likesSubject.d(Nullable(null))
    }

    /**
     * Runs ResultAction(this, 2), then joins "likes:<topicId>" and hands the payload to
     * LikesResultSink. The Completable drops the payload, so readers take it from likesSubject.
     */
    fun observeLikes(): CompletableFromSingle<ChannelWithJoinPayload> =
        CompletableFromSingle(
            SingleDoOnSuccess(
                CompletableFromAction(ResultAction(this, 2))
                    .andThen(
                        subscribeChannel(
                            "likes:${AppFlavor.topicId()}",
                            null
                        )
                    ),
                LikesResultSink(this)
            )
        )


    /**
     * Runs ChannelManagerAction(this, 0), then joins "clubs:<topicId>" and passes the payload to
     * ClubsResultSink. Callers read it back from clubsSubject, not from this Completable.
     */
    fun observeClubs(): CompletableFromSingle<ChannelWithJoinPayload> =
        CompletableFromSingle(
            SingleDoOnSuccess(
                CompletableFromAction(ChannelManagerAction(this, 0))
                    .andThen(
                        subscribeChannel(
                            "clubs:${AppFlavor.topicId()}",
                            null
                        )
                    ),
                ClubsResultSink(this)
            )
        )

    /**
     * The error goes to whatever subject resetSubject returns, so a finished subject is swapped
     * first.
     */
    class ErrorReporter(private val manager: ChannelManager) : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            manager.resetSubject().onError(error)
        }
    }

    /**
     * Like ErrorReporter, this reaches the subject only through resetSubject and never through
     * joinSubject directly.
     */
    class RetryAction(private val manager: ChannelManager) : Function0<Unit> {
        override fun invoke() {
            manager.resetSubject().a()
        }
    }
}
