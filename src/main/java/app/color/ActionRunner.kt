/*
 * Holds two subscribe routines that report through an emitter: one sets up a billing client, the
 * other opens an authenticated socket. Billing setup throws away any old client, builds a new one,
 * and then branches on the client's state. That state is either already connected, already
 * connecting, closed, or free to bind the store's billing service. Each failure path logs a
 * numeric reason and passes a result to the setup listener. The socket path clears the previous
 * socket and disconnects existing channels before connecting a new socket, which never reconnects.
 * It also evaluates the forward piecewise transfer curve and forwards player and DRM events.
 */
package app.color

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import billing.BillingManager
import billinglog.BillingLogEvents
import billingservice.BillingServiceConnection
import billingservice.PurchasesReceiver
import com.google.android.gms.internal.play_billing.zzb
import compat.ReceiverCompat
import completable.CompletableCreate
import exo.Player
import exo.PlayerState
import exoutil.ListenerNotifier
import handlers.SocketMessageListener
import reactive.CompletableOnSubscribe
import se.velrivik.pitch.utils.AppStateHolder
import se.velrivik.pitch.utils.CommentSaveAction
import se.velrivik.pitch.utils.ProdEnvironment
import app.socket.ChannelManager
import app.socket.SocketCloseListener
import app.socket.SocketErrorListener
import app.socket.SocketOpenListener
import util.Consumer
import util.ListenerSet
import org.phoenixframework.channels.Socket as SocketEmitter
import java.io.IOException

class ActionRunner(
    val target: Any,
    val type: Int
) : DoubleFunction,
    ListenerNotifier.Event,
    ListenerSet.Event,
    Consumer,
    CompletableOnSubscribe {

    @Throws(IOException::class)
    override fun subscribe(emitter: CompletableCreate.Emitter) {
        // Stays 1 only when a matching service has no serviceInfo; other failures overwrite it
        // with 39, 40 or 41.
        var reason = 1
        when (type) {
            4 -> {
                val billingManager = target as BillingManager
                if (billingManager.billingClient != null) {
                    val billingClient = billingManager.billingClient
                    // v0 is called on the previous client before it is replaced.
                    billingClient!!.v0()
                }
                // A null context fails before any new client is created.
                val context: Context = billingManager.context ?: throw IllegalArgumentException("Please provide a valid Context.")
                billingManager.billingClient = com.android.billingclient.api.a_2(context, billingManager)
                val billingClient = billingManager.billingClient
                if (billingClient != null) {
                    val setupListener = BillingManager.SetupListener(emitter, billingManager)
                    // Checked in order: valid connection, then state 1 (connecting), then state 3
                    // (closed); any other state starts a new connection.
                    if (billingClient.w0()) {
                        zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
                        billingClient.h.logSuccess(BillingLogEvents.success(6))
                        setupListener.a(com.android.billingclient.api.e_2.k)
                    } else if (billingClient.c == 1) {
                        zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
                        val logger = billingClient.h
                        val result = com.android.billingclient.api.e_2.d
                        logger.logFailure(BillingLogEvents.failure(37, 6, result))
                        setupListener.a(result)
                    } else if (billingClient.c == 3) {
                        zzb.zzo(
                            "BillingClient",
                            "Client was already closed and can't be reused. Please create another instance."
                        )
                        val logger = billingClient.h
                        val result = com.android.billingclient.api.e_2.l
                        logger.logFailure(BillingLogEvents.failure(38, 6, result))
                        setupListener.a(result)
                    } else {
                        // The client is marked as connecting before the receiver is registered and
                        // the service is bound, so a second call during this time takes the state
                        // 1 branch.
                        billingClient.c = 1
                        val receiverHolder = billingClient.f
                        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                        val receiver = receiverHolder.b as PurchasesReceiver
                        val receiverContext = receiverHolder.a as Context
                        // The registered flag keeps the receiver from being registered twice when
                        // setup runs again.
                        if (!receiver.registered) {
                            val registeredHolder = receiver.holder
                            // From API 33 on, registration goes through ReceiverCompat; older
                            // versions call registerReceiver directly.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverCompat.register(receiverContext, registeredHolder.b as PurchasesReceiver, filter)
                            } else {
                                receiverContext.registerReceiver(registeredHolder.b as PurchasesReceiver, filter)
                            }
                            receiver.registered = true
                        }
                        zzb.zzn("BillingClient", "Starting in-app billing setup.")
                        // The connection object holds the setup listener; on a successful bind
                        // this method returns without calling the listener itself.
                        billingClient.j = BillingServiceConnection(billingClient, setupListener)
                        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                        intent.setPackage("com.android.vending")
                        val services = billingClient.g.packageManager.queryIntentServices(intent, 0)
                        if (services != null && !services.isEmpty()) {
                            // Only the first matching service is considered.
                            val serviceInfo = services[0].serviceInfo
                            if (serviceInfo != null) {
                                val packageName = serviceInfo.packageName
                                val name = serviceInfo.name
                                // The binding is used only if it resolves to the store package and
                                // has a class name.
                                if ("com.android.vending" == packageName && name != null) {
                                    val component = ComponentName(packageName, name)
                                    val bindIntent = Intent(intent)
                                    bindIntent.component = component
                                    bindIntent.putExtra("playBillingLibraryVersion", billingClient.d)
                                    // Flag 1 is Context.BIND_AUTO_CREATE.
                                    if (billingClient.g.bindService(bindIntent, billingClient.j, 1)) {
                                        zzb.zzn("BillingClient", "Service was bonded successfully.")
                                        return
                                    }
                                    zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                                    reason = 39
                                } else {
                                    zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                                    reason = 40
                                }
                            }
                        } else {
                            reason = 41
                        }
                        // Every bind failure returns the state to 0, so a later subscribe can try
                        // again.
                        billingClient.c = 0
                        zzb.zzn("BillingClient", "Billing service unavailable on device.")
                        val logger = billingClient.h
                        val result = com.android.billingclient.api.e_2.c
                        // Failure code 6 is passed on every path in this routine, while reason
                        // names the specific cause.
                        logger.logFailure(BillingLogEvents.failure(reason, 6, result))
                        setupListener.a(result)
                    }
                }
            }
            else -> {
                // Non-4 types reconnect the channel socket.
                val channelManager = target as ChannelManager
                val subject = channelManager.channelsSubject
                (subject.currentValue() as CommentSaveAction<*>?).let {
                    if (it != null) {
                        (it.listener as SocketEmitter?)?.clear()
                    }
                }
                // Publishes an empty action so subscribers stop seeing the old socket before the
                // new one exists.
                subject.onNext(CommentSaveAction<SocketEmitter>(null))
                channelManager.disconnectClubs()
                channelManager.disconnectLikes()
                val token: String? = channelManager.authenticator.token
                // A null or empty token fails the emitter without opening a socket.
                if (token.isNullOrEmpty()) {
                    emitter.onError(IllegalStateException("Token is null"))
                } else {
                    // The socket URL appends the token and the team slug as query parameters to
                    // the websocket domain.
                    val s = Uri.parse(ProdEnvironment.wsApiDomain).buildUpon()
                        .appendQueryParameter("token", token)
                        .appendQueryParameter("team_slug", AppStateHolder.teamSlug)
                        .build()
                        .toString()
                    val collection = SocketEmitter(s)
                    // The open, close and error listeners all receive the emitter, so the socket
                    // callbacks decide how the Completable ends.
                    val openListener = SocketOpenListener(channelManager, collection, emitter)
                    collection.timer?.cancel()
                    collection.openListeners.add(openListener)
                    collection.closeListeners.add(SocketCloseListener(channelManager, emitter))
                    collection.errorListeners.add(SocketErrorListener(channelManager, emitter))
                    collection.messageListeners.add(SocketMessageListener(channelManager, 2))
                    // Automatic reconnect is off; a dropped socket needs a new subscribe.
                    collection.reconnect = false
                    collection.connect()
                }
            }
        }
    }

    override fun accept(listener: Any?) {
        val error = target as Exception
        (listener as com.kaltura.android.exoplayer2.drm.c_2.a_2).e(error)
    }

    /**
     * Forward curve: x at or above d gives (a * x + b)^gamma + e, below d gives c * x + f; e.g. a
     * = 1, b = 0, gamma = 2, e = 0, d = 0.1, c = 0.5, f = 0 maps 0.5 to 0.25 and 0.05 to 0.025.
     */
    override fun applyAsDouble(x: Double): Double {
        val params = target as TransferParameters
        val result: Double
        if (x >= params.d) {
            result = Math.pow(params.a * x + params.b, params.gamma) + params.e
        } else {
            val linear = params.c * x
            result = params.f + linear
        }
        return result
    }

    override fun invoke(listener: Any?) {
        // Type 1 sends the playback suppression reason; any other type sends field O of the
        // internal listener's outer instance.
        when (type) {
            1 -> {
                val playerState = target as PlayerState
                (listener as Player.EventListener).onPlaybackSuppressionReasonChanged(playerState.playbackSuppressionReason)
            }
            else -> {
                val internalListener = target as com.kaltura.android.exoplayer2.k_2.b_2
                (listener as com.kaltura.android.exoplayer2.x_2.c_2).w0(internalListener.`this$0`.O)
            }
        }
    }
}
