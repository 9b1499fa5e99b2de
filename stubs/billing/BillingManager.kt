// Stand-in for the Play billing connection (billing.BillingManager): it connects at once, finds no purchases, answers the store products the app asks for (prices from the seed's "store_products", stubs/backend/seed/premium.json) and refuses every purchase, so the app stays unpaid.
package billing

import android.app.Activity
import android.content.Context
import bw.b_2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.model.entities.billing.PaymentDetails
import se.velrivik.pitch.model.entities.billing.Subscription

class BillingManager(val context: Context?) {

    /** The Play billing client (its stand-in), once a setup has made one. */
    var billingClient: com.android.billingclient.api.a_2? = null

    /** Opens the connection to the store. */
    fun connect(): b_2 = b_2.wrap(Completable.complete())

    /** Closes the connection to the store. */
    fun disconnect() {
        billingClient?.v0()
        billingClient = null
    }

    /** Whether the fan holds an active subscription bought in the store: never here. */
    fun isSubscribed(): Single<Boolean> = Single.just(false)

    /** The store's details of the app's subscriptions on sale. */
    fun getSubscriptions(): io.reactivex.rxjava3.core.Single<List<PaymentDetails>> =
        answer { Subscription.getAllValues(context!!).map { it.sku.id } }

    /** The store's details of the in-app products (the gifts) on sale. */
    fun skuDetails(): io.reactivex.rxjava3.core.Single<List<PaymentDetails>> =
        answer { Gift.getValues(context!!).map { it.sku.id } }

    /** The store's products among the ids asked, answered on the main thread later, as the store's client calls its listeners. */
    private fun answer(ids: () -> List<String>) = io.reactivex.rxjava3.core.Single.create<List<PaymentDetails>> { emitter ->
        android.os.Handler(android.os.Looper.getMainLooper()).post { emitter.onSuccess(products(ids())) }
    }

    /** The store's products among [ids]: the seed's "store_products" (SkuDetails' JSON) whose productId is asked. */
    private fun products(ids: List<String>): List<PaymentDetails> {
        val seed = java.io.File(System.getProperty("pitch.backend.seed", "stubs/backend/seed"), "premium.json")
        val list = org.json.JSONObject(seed.readText()).optJSONArray("store_products") ?: return emptyList()
        return (0 until list.length()).map { list.getJSONObject(it) }.filter { it.optString("productId") in ids }
            .map { PaymentDetails(com.android.billingclient.api.SkuDetails(it.toString())) }
    }

    /** Hands the fan's earlier store purchases to the backend: refused here, as billing is unavailable, so nothing restores premium. */
    fun restorePurchases(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.error(Errors.toException(context, unavailable()))

    /** Buys [paymentDetails] in the store: the billing flow refuses it here, so nothing is bought. */
    fun purchase(activity: Activity, paymentDetails: PaymentDetails): Completable =
        Completable.error(Errors.toException(context, BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.ERROR).setDebugMessage("The store refused the purchase.").build()))

    /** Consumes the in-app purchase with [purchaseToken]: refused here, as nothing was bought. */
    fun consume(purchaseToken: String): Completable =
        Completable.error(Errors.toException(context, unavailable()))

    private fun unavailable(): BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
        .setDebugMessage("Billing service unavailable on device.")
        .build()

    /** Answers a setup's [emitter] with the store's result: OK completes it, anything else fails it. */
    class SetupListener(private val emitter: completable.CompletableCreate.Emitter, private val billingManager: BillingManager) {
        fun a(result: BillingResult) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onComplete()
            else emitter.onError(Errors.toException(billingManager.context, result))
        }
    }

    /** A failed store call as an exception that carries the store's response code. */
    class BillingException(val responseCode: Int, message: String) : Exception(message)

    object Errors {
        @JvmStatic
        fun toException(context: Context?, result: BillingResult): Exception =
            BillingException(result.responseCode, result.debugMessage.ifEmpty { "Billing error ${result.responseCode}" })
    }
}

/** Hands the store's answer to a purchases query on to a Single: the purchases, or the billing error. */
class InAppPurchasesListener(
    private val emitter: io.reactivex.SingleEmitter<Any?>,
    private val billingManager: BillingManager,
) : com.android.billingclient.api.PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<com.android.billingclient.api.Purchase>) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(purchases)
        } else {
            emitter.onError(BillingManager.Errors.toException(billingManager.context, result))
        }
    }
}
