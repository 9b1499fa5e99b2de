package app.actions

import io.reactivex.functions.Consumer

/** An Rx success consumer that hands the result to [action]; [kind] says which call site made it. */
class ResultAction(private val kind: Int, private val action: Any) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any) {
        (action as (Any) -> Unit).invoke(result)
    }
}
