package app.common

import io.reactivex.SingleSource

/**
 * Wraps a function that answers with a Single as an Rx flat-mapper; kind tells apart the call
 * sites that share this class.
 */
class TaggedFunction<T>(val kind: Int, val f: (T) -> Any?) : fw.i_2<T, SingleSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): SingleSource<Any?> = f(o) as SingleSource<Any?>
}
