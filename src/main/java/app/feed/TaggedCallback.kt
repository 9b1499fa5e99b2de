package app.feed

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Wraps a function as an Rx mapper, a success listener and an Rx predicate;
// kind tells apart the call sites that share this class.
class TaggedCallback(val kind: Int, val f: (Any?) -> Any?) : Function<Any?, Any?>, OnSuccessListener<Any?>, Predicate<Any?> {
    override fun apply(o: Any?): Any? = f(o)
    override fun onSuccess(o: Any?) { f(o) }
    /**
     * As a predicate, f must return a Boolean, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(o: Any?): Boolean = f(o) as Boolean
}
