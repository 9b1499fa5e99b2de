package support

import io.reactivex.functions.Function

/** Answers a failure with a fixed value; kind tells apart the call sites that share this class. */
class FallbackValue<T>(val value: T, val kind: Int) : Function<Throwable, T> {
    override fun apply(error: Throwable): T = value
}
