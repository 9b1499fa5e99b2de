// app.functions.NoOpCallbacks: RxJava 2's Functions.emptyConsumer() and EMPTY_ACTION (io.reactivex.internal.functions.Functions) under the names the first commit gives them.
package app.functions

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

object NoOpCallbacks {
    /** Functions.EmptyConsumer: takes a value and does nothing. */
    class NoOpConsumer : Consumer<Any?> {
        override fun accept(value: Any?) {}
    }

    /** Functions.EmptyAction: does nothing. */
    class NoOpAction : Action {
        override fun run() {}
    }

    @JvmField val NOOP_CONSUMER = NoOpConsumer()
    @JvmField val NOOP_ACTION = NoOpAction()
}
