/*
 * Predicate that accepts every item, null included, always returning true.
 */
package app.profile.actions

internal object CollectIdFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?) = true
}
