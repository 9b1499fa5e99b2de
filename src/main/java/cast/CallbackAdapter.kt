package cast

import com.google.android.gms.tasks.OnSuccessListener
import fw.k_2

internal class CallbackAdapter<T>(private val callback: (T) -> Any?) : OnSuccessListener<T>, k_2<T> {
    override fun test(t: T): Boolean {
        // The callback must return a Boolean here, or this cast throws.
        return callback(t) as Boolean
    }

    override fun onSuccess(result: T) {
        callback(result)
    }

}
