package se.velrivik.pitch.ui.activity

import app.di.screenGraph
import app.socket.ChannelManager
import main.MainViewModel
import se.velrivik.pitch.utils.logger

// MainViewModel's socket calls in MainActivity.onResume (beside it, so MainActivity reads them as it reads members):
// the graph's one socket, as SessionViewModel.appSocket() gives it.

/** The app's Phoenix socket (the graph's channel manager). */
fun MainViewModel.socket(): ChannelManager = screenGraph().trackingRepository()

/** Connects the socket now; a failure is logged and MainActivity's socket_reconnect stream tries again. */
fun MainViewModel.reconnect() {
    addDisposable("socket", socket().connect().subscribe(
        { logger(this).debug.log("Socket connected") },
        { logger(this).warn.log("Socket connect failed: $it") }
    ))
}
