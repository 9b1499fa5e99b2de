// Joins for shortened member names on the Play billing client's Purchase and BillingResult (com.android.billingclient:billing) that this package calls.
package app.callbacks

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase token. */
fun Purchase.b(): String? = purchaseToken

/** The purchase's JSON. */
val Purchase.c: JSONObject get() = JSONObject(originalJson)

/** BillingResult's response code. */
val com.android.billingclient.api.BillingResult.a: Int get() = responseCode
