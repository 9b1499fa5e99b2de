/*
 * Gathers five callbacks that use the two constructor values: acknowledging a purchase, checking
 * whether a transport context has stored events, building per-track entries for a track group,
 * reacting to a set of event flags, and a lookup on target.c for a transport context. receiver and
 * payload are cast differently in every method, so the pair must match the callback used.
 */
package app.callbacks

import app.callbacks.p_2
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.SparseArray
import billing.BillingManager
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.collect.r0_2
import com.google.common.collect.w_2
import app.callbacks2.x_2
import app.player.a0_2
import app.player.z_2

class PurchaseHandler(
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    bc.t.a_2<Any?, Any?>,
    ee.l_2.b_2<Any?>,
    pn.e_2.g_2.a_2<pn.e_2.f_2>,
    bw.e_2 {

    // Acknowledges the purchase unless it is already acknowledged.
    override fun a(emitter: kw.d_2.a_2) {
        val purchase = receiver as Purchase
        val billingManager = payload as BillingManager
        // optBoolean defaults to true, so a purchase whose data lacks the acknowledged key counts
        // as already acknowledged and completes at once.
        if (purchase.c.optBoolean("acknowledged", true)) {
            emitter.a()
        } else {
            val client = billingManager.billingClient
            // With no client the method returns without signalling the emitter.
            if (client != null) {
                val token = purchase.b()
                if (token == null) {
                    throw IllegalArgumentException("Purchase token must be set")
                }
                val params = o7.a_2()
                params.a = token
                val listener = x_2(emitter, 5)
                // The checks run in this order, and each failure logs a distinct code (2, 26, 27)
                // before passing a fixed result to listener. Only when all of them pass is the
                // request handed to D0 with a 30000 ms timeout. A null return from D0 reports
                // B0()'s result under code 25.
                if (!client.w0()) {
                    val logger = client.h
                    val result = com.android.billingclient.api.e_2.l
                    logger.b(ay.d_2.U(2, 3, result))
                    listener.a(result)
                } else if (TextUtils.isEmpty(params.a)) {
                    zzb.e("BillingClient", "Please provide a valid purchase token.")
                    val logger = client.h
                    val result = com.android.billingclient.api.e_2.i
                    logger.b(ay.d_2.U(26, 3, result))
                    listener.a(result)
                } else if (!client.n) {
                    val logger = client.h
                    val result = com.android.billingclient.api.e_2.b
                    logger.b(ay.d_2.U(27, 3, result))
                    listener.a(result)
                } else if (client.D0(o7.s_2(client, params, listener), 30000L, o7.t(0, client, listener), client.z0()) == null) {
                    val result = client.B0()
                    client.h.b(ay.d_2.U(25, 3, result))
                    listener.a(result)
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val store = receiver as bc.t
        val transportContext = payload as TransportContext
        val database = o as SQLiteDatabase
        val contextId = bc.t.h(database, transportContext)
        val hasEvents: Boolean
        // A null id from bc.t.h skips the query and yields false.
        if (contextId == null) {
            hasEvents = false
        } else {
            val cursor = store.g()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString()))
            // moveToNext is true only if the LIMIT 1 query found a row. The finally block closes
            // the cursor even if moveToNext throws.
            hasEvents = try {
                cursor.moveToNext()
            } finally {
                cursor.close()
            }
        }
        return hasEvents
    }

    override fun b(rendererIndex: Int, trackGroup: xm.u_2, supports: IntArray): r0_2<*> {
        val parameters = receiver as pn.e_2.c_2
        val language = payload as String
        val builder = w_2.a_2<pn.e_2.f_2>()
        // One entry is built per track in the group. supports is read by the same index, so it
        // must hold at least trackGroup.a elements.
        for (i in 0 until trackGroup.a) {
            builder.c(pn.e_2.f_2(rendererIndex, trackGroup, i, parameters, supports[i], language))
        }
        return builder.f()
    }

    override fun e(o: Any?, flags: ee.g_2) {
        val collector = receiver as z_2
        val listener = o as a0_2
        val eventTimes = collector.e
        val array = SparseArray<a0_2.a_2>(flags.b())
        for (i in 0 until flags.b()) {
            val event = flags.a(i)
            // The !! throws if a flagged event has no entry in collector.e.
            val eventTime = eventTimes.get(event)!!
            array.append(event, eventTime)
        }
        listener.l()
    }

    override fun execute(): Any? {
        val target = receiver as p_2
        val transportContext = payload as TransportContext
        return target.c.N0(transportContext)
    }
}
