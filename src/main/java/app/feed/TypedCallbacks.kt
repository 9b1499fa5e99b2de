package app.feed

import io.reactivex.functions.Function

/**
 * [TaggedCallback] around a typed function, typed as the mapper it is: the values it is handed are
 * the function's argument type (the success value of the single it maps), as its callers give it.
 */
@Suppress("UNCHECKED_CAST")
fun <T, R> TaggedCallback(kind: Int, f: (T) -> R): Function<T, R> = TaggedCallback(kind, f as (Any?) -> Any?) as Function<T, R>
