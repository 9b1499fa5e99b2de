package app.feed

import io.reactivex.functions.Consumer

/** Hands each value to a callback ([kind] 0 to 9 name the callback slots, as in CacheWriteConsumer). */
class ActionConsumer(private val kind: Int, private val target: Any) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }
}
