/*
 * Wraps a lambda as a function object; invoking it simply runs that lambda.
 */
package app.chat

class ActionInvoker(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action.invoke()
}
