// Stand-in for the Play billing client's event log (billinglog): each setup outcome is written to the device log.
package billinglog

import android.util.Log
import com.android.billingclient.api.BillingResult

/** One logged outcome of billing operation [operation]: a success, or a failure with [reason] and the store's result. */
class BillingLogEvent(val operation: Int, val reason: Int, val result: BillingResult?)

object BillingLogEvents {
    @JvmStatic
    fun success(operation: Int) = BillingLogEvent(operation, 0, null)

    @JvmStatic
    fun failure(reason: Int, operation: Int, result: BillingResult) = BillingLogEvent(operation, reason, result)
}

/** Writes the events to the device log. */
class BillingLogger {
    fun logSuccess(event: BillingLogEvent) {
        Log.d("BillingClient", "Operation ${event.operation} succeeded.")
    }

    fun logFailure(event: BillingLogEvent) {
        Log.w("BillingClient", "Operation ${event.operation} failed (${event.reason}): ${event.result?.responseCode} ${event.result?.debugMessage}")
    }
}
