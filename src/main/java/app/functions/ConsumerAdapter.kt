package app.functions

import io.reactivex.functions.Consumer

/**
 * Hands each value a stream gives (a subscription, an error) on to [target], a one-argument
 * function; [kind] tells which step of its request the caller wires it to.
 */
open class ConsumerAdapter(private val kind: Int, private val target: Any) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }
}
