package app.socket

import android.os.Handler
import app.auth.AccountAuthenticator
import app.common.ResultAction
import app.feed.ChannelJoinListener
import app.feed.JoinOkListener
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.utils.AppFlavor
import se.velrivik.pitch.utils.LockHolder
import se.velrivik.pitch.utils.Nullable
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.withLock
import io.reactivex.Completable
import io.reactivex.ObservableEmitter

class ChannelManager(val authenticator: AccountAuthenticator) {

    val channelsSubject = rx.a_2<Nullable<c30.r_2>>()
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so this manager must be
     * created on a thread that has one.
     */
    val handler = Handler()
    val fetching = AtomicBoolean(false)
    var joinSubject = rx.b_2()
    val postRunnable = androidx.compose.ui.platform.u_2(this, 9)
    val connectedSubject = rx.a_2.G(false)

    /** Whether the socket is connected now, and each change after (RxJava 3, as the main screen combines it). */
    val connected: io.reactivex.rxjava3.core.Observable<Boolean> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = connectedSubject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete)
            emitter.setCancellable(subscription::dispose)
        }
    /**
     * Seeded with an empty wrapper, which the stream filters drop until a real join result
     * arrives.
     */
    val likesSubject = rx.a_2.G<Nullable<ChannelWithJoinPayload>>(Nullable(null))
    val clubsSubject = rx.a_2.G<Nullable<ChannelWithJoinPayload>>(Nullable(null))
    var pendingJoin: AtomicReference<*>? = null

    companion object {
        fun joinChannel(
            manager: ChannelManager,
            channel: c30.b_2,
            onJoined: Function1<Any, Unit>,
            onError: Function1<Any, Unit>
        ) {
            // A second call on the same channel throws, so callers must never retry join on a
            // channel object.
            if (channel.d) {
                throw IllegalStateException("Tried to join multiple times. 'join' can only be invoked once per channel")
            } else {
                channel.d = true
                // Set before the join push goes out, so the stream checks already treat this
                // channel as in progress.
                channel.h = c30.f_2.JOINING
                val joinPush = channel.c
                joinPush.c()
                joinPush.b("ok", JoinOkListener(1, channel, onJoined))
                joinPush.b("error", ChannelJoinListener(2, channel, onError))
            }
        }
    }

    fun subscribeChannel(
        channelName: String,
        params: fa.j_2?
    ): ow.j_2<ChannelWithJoinPayload> {
        // Drops empty socket wrappers and unwraps the rest, so the subscribe function only ever
        // sees a real socket.
        val sockets = ow.a0_2(ow.m_2(channelsSubject, ResultErrorSelector), ResultChannelSelector)
        val channels = sockets.flatMap(ChannelSubscribeFunction(channelName, params, this))
        return ow.j_2(channels, null)
    }

    fun clubsStream(): ow.a0_2<Nullable<ChannelWithJoinPayload>, ChannelWithJoinPayload> {
        // A connect already in flight, or a channel already joining or joined, yields a no-op
        // request, so no duplicate join starts; callers still get clubsSubject's next value.
        val request: Completable = if (fetching.get()) {
            // do nothing but wait for it to connect
            kw.f_2.a
        } else if (channelsSubject.H()?.value?.c() == true) {
            // connected, skip the join step if already joined
            val current = clubsSubject.H()?.value
            if (current != null && (current.channel.h == c30.f_2.JOINING || current.channel.h == c30.f_2.JOINED)) {
                kw.f_2.a
            } else {
                observeClubs()
            }
        } else {
            // not connected, try connecting
            connect()
        }
        return ow.a0_2(
            ow.m_2(nw.a_2(request, clubsSubject)) { it.hasValue },
            ChannelPayloadGetter
        )
    }

    fun resetSubject(): rx.b_2 {
        LockHolder.secondaryLock.withLock {
            // Both branches only test the a.get() sentinel, so a terminated subject is replaced
            // whatever d holds.
            if ((joinSubject.a.get() === rx.b_2.f && joinSubject.d == null) ||
                (joinSubject.a.get() === rx.b_2.f && joinSubject.d != null)
            ) {
                // a completed or failed subject can't be reused, so make a fresh one
                joinSubject = rx.b_2()
            }
            return joinSubject
        }
    }

    fun subscribe(
        channelName: String,
        params: fa.j_2?,
        setupFun: Function2<c30.b_2, ObservableEmitter<Any>, Unit>
    ): nw.c_2<ChannelWithJoinPayload, Any> =
        nw.c_2(subscribeChannel(channelName, params), ChannelSetupFactory(setupFun, this, channelName))

    /**
     * Same three-way choice as clubsStream, against likesSubject and observeLikes.
     */
    fun likesStream(): ow.a0_2<Nullable<ChannelWithJoinPayload>, ChannelWithJoinPayload> {
        val request: Completable = if (fetching.get()) {
            // do nothing but wait for it to connect
            kw.f_2.a
        } else if (channelsSubject.H()?.value?.c() == true) {
            // connected, skip the join step if already joined
            val current = likesSubject.H()?.value
            if (current != null && (current.channel.h == c30.f_2.JOINING || current.channel.h == c30.f_2.JOINED)) {
                kw.f_2.a
            } else {
                observeLikes()
            }
        } else {
            // not connected, try connecting
            connect()
        }
        return ow.a0_2(
            ow.m_2(nw.a_2(request, likesSubject), ResultValueSelector),
            ResultPayloadSelector
        )
    }

    fun connect(): rx.b_2 {
        val subject = resetSubject()
        // Only the caller that flips fetching from false posts the runnable; concurrent callers
        // share the subject from resetSubject.
        if (fetching.compareAndSet(false, true)) {
            handler.post(postRunnable)
        }
        return subject
    }

    @Throws(IOException::class)
    fun disconnectClubs() {
        // Clearing the subject afterwards leaves no current channel, so the next clubsStream call
        // joins again.
        clubsSubject.H()?.value?.channel?.b()
        clubsSubject.d(Nullable(null))
    }

    @Throws(IOException::class)
    fun disconnectLikes() {
        likesSubject.H()?.value?.channel?.b()
        likesSubject.d(Nullable(null))
    }

    /**
     * Joins "likes:" plus the flavor topic id with no params and pushes the result into
     * likesSubject.
     */
    fun observeLikes(): kw.j_2<ChannelWithJoinPayload> =
        kw.j_2(
            pw.i_2(
                kw.h_2(ResultAction(this, 2))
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
     * Joins "clubs:" plus the flavor topic id with no params and pushes the result into
     * clubsSubject.
     */
    fun observeClubs(): kw.j_2<ChannelWithJoinPayload> =
        kw.j_2(
            pw.i_2(
                kw.h_2(ChannelManagerAction(this, 0))
                    .andThen(
                        subscribeChannel(
                            "clubs:${AppFlavor.topicId()}",
                            null
                        )
                    ),
                ClubsResultSink(this)
            )
        )

    class ErrorReporter(private val manager: ChannelManager) : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            // Going through resetSubject swaps out a terminated subject first, so the error lands
            // on a live one.
            manager.resetSubject().onError(error)
        }
    }

    class RetryAction(private val manager: ChannelManager) : Function0<Unit> {
        override fun invoke() {
            // Also goes through resetSubject, so a terminated subject is never reused.
            manager.resetSubject().a()
        }
    }
}
