package viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** Hands the fixtures list's idle event on to [onIdle]. */
class IdleEventHandler(private val onIdle: (Any) -> Unit) : Consumer<Any> {
    override fun accept(event: Any) = onIdle(event)
}
