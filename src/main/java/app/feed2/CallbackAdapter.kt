package app.feed2

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Predicate

// Adapts a function to a success listener and to a predicate.
class CallbackAdapter(
    private val requestCode: Int,
    private val handler: (Any?) -> Any?
) : Predicate<Any?>, OnSuccessListener<Any?> {
    override fun onSuccess(p: Any?) {
        handler(p)
    }

    override fun test(p0: Any?): Boolean {
        return when (requestCode) {
            // Both branches do the same; a non-Boolean handler result makes this cast throw.
            0 -> handler(p0) as Boolean
            else -> handler(p0) as Boolean
        }
    }
}
