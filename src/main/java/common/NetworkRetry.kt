package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a request again once the device is back online: [whenOnline] waits for a network that
 * reaches the internet, runs the action once on the main thread and stops waiting. Disposing the
 * result stops waiting without running it.
 */
object NetworkRetry {

    fun whenOnline(context: Context, action: () -> Unit): Disposable {
        val connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val done = AtomicBoolean(false)
        val mainHandler = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                if (done.compareAndSet(false, true)) {
                    connectivityManager.unregisterNetworkCallback(this)
                    mainHandler.post { action() }
                }
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        return Disposables.fromAction {
            if (done.compareAndSet(false, true)) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
}
