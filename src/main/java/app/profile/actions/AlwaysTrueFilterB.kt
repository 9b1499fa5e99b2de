/*
 * Predicate that accepts every item, null included, always returning true.
 */
package app.profile.actions

internal object VoucherItemFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?) = true
}
