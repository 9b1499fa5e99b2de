/*
 * Adapts one callback to both a success listener and an Rx predicate. test throws unless the
 * callback returns a non-null Boolean.
 */
package cast

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Predicate

internal class CallbackAdapter<T>(private val callback: (T) -> Any?) : OnSuccessListener<T>, Predicate<T> {
    override fun test(t: T): Boolean {
        return callback(t) as Boolean
    }

    override fun onSuccess(result: T) {
        callback(result)
    }

}
