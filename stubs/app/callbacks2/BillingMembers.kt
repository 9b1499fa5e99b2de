// Joins for shortened member names on the Play billing client's BillingResult (com.android.billingclient:billing) that this package reads.
package app.callbacks2

import com.android.billingclient.api.BillingResult

/** The response code (0 is OK). */
val BillingResult.a: Int get() = responseCode
