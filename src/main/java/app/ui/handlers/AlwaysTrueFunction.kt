/*
 * Returns true for every argument, null included, without inspecting it.
 */
package app.ui.handlers

object AlwaysTrueFunction : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = true
}
