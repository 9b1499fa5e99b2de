package network

import android.content.Context
import app.network.ConnectivityMonitor

/**
 * The device's connection to the internet: active, being set up, or lost.
 */
enum class NetworkState {
    ACTIVE,
    CONNECTING,
    LOST;

    companion object {
        /** The state of the connection now: [ACTIVE] when a network reaches the internet, else [LOST]. */
        @JvmStatic
        fun getInstance(context: Context): NetworkState =
            if (ConnectivityMonitor(context).isOnline()) ACTIVE else LOST
    }
}
