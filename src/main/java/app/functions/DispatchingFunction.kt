package app.functions

import io.reactivex.functions.Function

/** An Rx mapper that hands each value to [function]; [kind] says which call site made it. */
class DispatchingFunction(private val kind: Int, private val function: Any) : Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any = (function as (Any) -> Any).invoke(value)
}
