// Joins for shortened names in the Play billing client (com.android.billingclient:billing): c_2 is BillingResult, e_2 the client's fixed results, d_2.a_2 the SkuDetailsParams builder, a_2 a stand-in for the client itself.
package com.android.billingclient.api

import android.content.Context

typealias c_2 = BillingResult

private fun result(code: Int, message: String): BillingResult =
    BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

object e_2 {
    @JvmField val b = result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support this feature.")
    @JvmField val c = result(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.")
    @JvmField val d = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.")
    @JvmField val i = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.")
    @JvmField val k = result(BillingClient.BillingResponseCode.OK, "")
    @JvmField val l = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
}

class d_2 private constructor() {
    /** Builds SkuDetailsParams from the SKU type in a and the SKU ids in b. */
    class a_2 {
        @JvmField var a: String? = null
        @JvmField var b: ArrayList<String>? = null

        fun a(): SkuDetailsParams {
            val type = a ?: throw IllegalArgumentException("SKU type must be set")
            val skus = b ?: throw IllegalArgumentException("SKU list must be set")
            return SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build()
        }
    }
}

/**
 * The Play billing client (BillingClientImpl) under its shortened name, as a stand-in: it holds the connection state
 * (c: 0 disconnected, 1 connecting, 2 connected, 3 closed) and the parts the setup reads; no purchase goes through it.
 */
class a_2(context: Context, @Suppress("UNUSED_PARAMETER") listener: Any?) {
    @JvmField var c = 0
    @JvmField val d = "5.1.0"
    @JvmField val f = billingservice.ReceiverHolder(context)
    @JvmField val g: Context = context.applicationContext ?: context
    @JvmField val h = billinglog.BillingLogger()
    @JvmField var j: android.content.ServiceConnection? = null

    /** Whether the billing service is connected. */
    fun w0(): Boolean = c == 2 && j != null

    /**
     * queryPurchasesAsync: the purchases of [skuType] the store holds for the user. None here: a
     * disconnected client answers SERVICE_DISCONNECTED, a connected one OK, both with no purchases.
     */
    fun x0(skuType: String, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(if (w0()) e_2.k else e_2.l, emptyList())
    }

    /** Ends the connection: unbinds the service and unregisters the purchases receiver. */
    fun v0() {
        j?.let { runCatching { g.unbindService(it) } }
        j = null
        val receiver = f.b
        if (receiver.registered) {
            runCatching { f.a.unregisterReceiver(receiver) }
            receiver.registered = false
        }
        c = 3
    }
}

/** SkuDetails' JSON (the library's field b): the product's details as the store sent them ([SkuDetails.getOriginalJson]). */
val SkuDetails.b: org.json.JSONObject get() = org.json.JSONObject(originalJson)
