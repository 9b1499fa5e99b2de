/*
 * Predicate that returns true for any argument, including null.
 */
package app.profile.actions

object AlwaysTrue : (Any?) -> Boolean {

    override fun invoke(data: Any?) = true
}
