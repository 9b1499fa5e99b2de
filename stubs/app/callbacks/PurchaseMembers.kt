// Joins for shortened member names on the Play billing client's Purchase (com.android.billingclient:billing) that this package calls.
package app.callbacks

import com.android.billingclient.api.Purchase
import org.json.JSONObject

/** The purchase token. */
fun Purchase.b(): String? = purchaseToken

/** The purchase's JSON. */
val Purchase.c: JSONObject get() = JSONObject(originalJson)
