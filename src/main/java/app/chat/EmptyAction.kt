/*
 * A shared no-op action for places that need a callback but no behavior.
 */
package app.chat

object EmptyAction : () -> Unit {

    override fun invoke() = Unit

}
