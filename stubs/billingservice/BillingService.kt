// Stand-in for the Play billing client's service plumbing (billingservice): the purchases receiver and the connection to the store's billing service.
package billingservice

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import billing.BillingManager
import com.android.billingclient.api.a_2
import com.android.billingclient.api.e_2

/** Holds the client's context (a) and its purchases receiver (b). */
class ReceiverHolder(@JvmField val a: Context) {
    @JvmField val b = PurchasesReceiver(this)
}

/** Receives the store's purchase broadcasts; the stand-in takes no purchases from them. */
class PurchasesReceiver(@JvmField val holder: ReceiverHolder) : BroadcastReceiver() {
    @JvmField var registered = false

    override fun onReceive(context: Context?, intent: Intent?) {}
}

/** The connection to the store's billing service: it answers [listener] once the service is bound. */
class BillingServiceConnection(private val client: a_2, private val listener: BillingManager.SetupListener) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.c = 2
        listener.a(e_2.k)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.c = 0
    }
}
