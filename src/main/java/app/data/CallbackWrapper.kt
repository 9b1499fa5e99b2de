package app.data

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Wraps a function that answers with a Single as an Rx flat-mapper; kind tells apart the call
 * sites that share this class.
 */
class CallbackWrapper<T>(val kind: Int, val f: (T) -> Any?) : Function<T, SingleSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): SingleSource<Any?> = f(o) as SingleSource<Any?>
}
