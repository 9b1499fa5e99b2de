// Joins for shortened names in the Play billing client (com.android.billingclient:billing): c_2 is BillingResult, e_2 the client's fixed results, d_2.a_2 the SkuDetailsParams builder.
package com.android.billingclient.api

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
