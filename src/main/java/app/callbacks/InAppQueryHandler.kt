/*
 * Serves two callbacks from one owner object. d starts an "inapp" query on the billing manager's
 * client and passes the emitter to the listener, and execute calls initializer.c.b with 1 for each
 * context that initializer.b.O() yields.
 */
package app.callbacks

import app.callbacks.s_2
import billing.BillingManager
import billing.InAppPurchasesListener
import bw.x_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class InAppQueryHandler(
    @JvmField val owner: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    x_2<Any?> {

    override fun d(emitter: pw.b_2.a_2<Any?>) {
        val billingManager = owner as BillingManager
        val client = billingManager.billingClient
        // With a null client no query starts and the emitter is never signalled here.
        if (client != null) {
            client.x0("inapp", InAppPurchasesListener(emitter, billingManager))
        }
    }

    override fun execute(): Any? {
        val initializer = owner as s_2
        for (transportContext in initializer.b.O()) {
            initializer.c.b(transportContext, 1)
        }
        return null
    }
}
