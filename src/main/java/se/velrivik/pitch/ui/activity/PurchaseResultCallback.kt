/*
 * Ends the payment screen with success. It sets RESULT_OK with the purchase under the "purchase"
 * extra, then finishes. The result is set before finish so the caller receives it.
 */
package se.velrivik.pitch.ui.activity

import android.app.Activity
import android.content.Intent
import se.velrivik.pitch.model.entities.response.shop.Purchase

class PurchaseResultCallback(private val activity: Payment3DSecureActivity) : Function1<Purchase, Unit> {
    override fun invoke(purchase: Purchase) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("purchase", purchase)
            }
        )
        activity.finish()
    }
}
