package se.velrivik.pitch.model.entities.billing

import app.store.NotifyStore.Sku
import com.android.billingclient.api.SkuDetails

/**
 * The Play store's details of one in-app product: its formatted price and the app's product it
 * belongs to (null for a product the app does not sell).
 */
class PaymentDetails(val skuDetails: SkuDetails) {
    val appSku: Sku? get() = Sku.fromId(skuDetails.sku)
    val price: String? get() = skuDetails.price
}
