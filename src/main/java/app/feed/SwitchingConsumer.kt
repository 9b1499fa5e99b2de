package app.feed

import io.reactivex.functions.Consumer

/** A consumer that hands each value to [handler]; [kind] tells the callers' consumers apart. */
class SwitchingConsumer<T>(val kind: Int, private val handler: (T) -> Any?) : Consumer<T> {
    override fun accept(value: T) {
        handler(value)
    }
}
