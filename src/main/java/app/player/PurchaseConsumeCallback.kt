/*
 * Holds a kind code with two untyped captures and serves several roles. As a ListenerSet event,
 * kind selects the call: 0 calls Q then i on a gc.a0_2, 1 calls f0 on an sl.b_2, and any other
 * value calls B with target and token, then C. As an emitter source, it casts target to a
 * PurchaseManager and token to a purchase token string and passes the token to the manager's
 * billing client.
 */
package app.player

import app.billing.PurchaseManager
import app.callbacks.TopicMenuHandler
import com.google.android.exoplayer2.util.ListenerSet

class PurchaseConsumeCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val token: Any?
) : ListenerSet.Event<Any>, tn.n_2.a_2<Any>, bw.e_2 {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> (obj as gc.a0_2).run {
                Q()
                i()
            }
            1 -> (obj as sl.b_2).f0()
            else -> {
                val listenerEvent = target as sl.b_2.a_2
                val position = token as un.o_2
                val listener = obj as sl.b_2
                listener.B(listenerEvent, position)
                val value = position.a
                listener.C()
            }
        }
    }

    override fun a(emitter: kw.d_2.a_2) {
        val manager = target as PurchaseManager
        val purchaseToken = token as String
        val client = manager.billingClient
        // With no billing client nothing is called and the emitter is never handed to a handler.
        if (client != null) {
            val params = o7.c_2()
            params.a = purchaseToken
            val handler = TopicMenuHandler(5, emitter, manager)
            // When w0 returns false, the fixed result e_2.l is logged through U(2, 4, ...) and
            // given to the handler at once with the token.
            if (!client.w0()) {
                val logger = client.h
                val result = com.android.billingclient.api.e_2.l
                logger.b(ay.d_2.U(2, 4, result))
                handler.b(result, params.a)
            } else if (client.D0(o7.q_2(client, params, handler), 30000L, o7.r_2(client, params, handler), client.z0()) == null) {
                val result = client.B0()
                client.h.b(ay.d_2.U(25, 4, result))
                handler.b(result, params.a)
            }
        }
    }
}
