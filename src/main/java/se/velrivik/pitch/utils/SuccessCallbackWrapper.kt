/*
 * Adapts one Boolean-returning callback to a Play Services success listener and an RxJava
 * predicate. onSuccess ignores the result, while test returns it.
 */
package se.velrivik.pitch.utils

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Predicate

internal class SuccessCallbackWrapper(private val callback: (Any?) -> Boolean) : OnSuccessListener<Any?>,
    Predicate<Any?> {

    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }

    override fun test(t: Any?): Boolean {
        return callback.invoke(t)
    }
}
