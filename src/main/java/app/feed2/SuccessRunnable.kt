/*
 * Wraps a plain callback as an RxJava Action that invokes it on run.
 */
package app.feed2

import io.reactivex.functions.Action

class SuccessRunnable(private val onSuccess: () -> Unit) : Action {
    override fun run() {
        onSuccess.invoke()
    }
}
