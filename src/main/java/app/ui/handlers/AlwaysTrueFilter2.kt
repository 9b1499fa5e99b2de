/*
 * Accepts any argument, null included, and always returns true.
 */
package app.ui.handlers

object AlwaysTrueFilter2 : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = true
}
