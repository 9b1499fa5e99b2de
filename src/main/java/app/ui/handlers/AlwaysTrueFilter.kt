/*
 * Predicate that accepts every item, null included, by returning true without looking at it.
 */
package app.ui.handlers

internal object AlwaysTrueFilter : (Any?) -> Boolean {
  override fun invoke(item: Any?) = true
}
