package app.feed2

import app.di.screenGraph
import app.socket.ChannelManager
import io.reactivex.disposables.Disposable
import se.velrivik.pitch.utils.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean

// The app socket (app.socket.ChannelManager) under the names the session gives its parts.

/** The graph's one socket (ScreenComponent.trackingRepository), the same one MainViewModel.socket() gives. */
fun BaseViewModel.appSocket(): ChannelManager = screenGraph().trackingRepository()

/** The posted runnable that connects the socket. */
val ChannelManager.reconnectRunnable: Runnable get() = postRunnable

/** The join in progress, if any. */
val ChannelManager.connectionDisposable: Disposable? get() = pendingJoin as Disposable?

/** Set while a connect is under way. */
val ChannelManager.isConnected: AtomicBoolean get() = fetching

/** The socket, once connected. */
val ChannelManager.socketSubject get() = channelsSubject

/** Leaves the clubs channel. */
fun ChannelManager.clearChannels() = disconnectClubs()

/** Leaves the likes channel. */
fun ChannelManager.clearListeners() = disconnectLikes()
