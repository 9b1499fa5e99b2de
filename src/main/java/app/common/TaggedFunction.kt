package app.common

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Wraps a function that answers with a Single as an Rx flat-mapper; kind tells apart the call
 * sites that share this class. The values it is handed are f's argument type (the items of an
 * untyped list, as its callers stream them).
 */
class TaggedFunction<T>(val kind: Int, val f: (T) -> Any?) : Function<Any?, SingleSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): SingleSource<Any?> = f(o as T) as SingleSource<Any?>
}
