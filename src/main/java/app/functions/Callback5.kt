package app.functions

/**
 * A function handed on to [handler]; [kind] tells the call sites apart (5: the purchase's user
 * request).
 */
class Callback5<T, R>(val kind: Int, private val handler: (T) -> R) : (T) -> R {
    override fun invoke(value: T): R = handler(value)
}
