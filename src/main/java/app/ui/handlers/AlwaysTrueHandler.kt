/*
 * Event predicate that reports every event as handled, null included, without inspecting it.
 */
package app.ui.handlers

internal object AlwaysTrueHandler : (Any?) -> Boolean {
  override fun invoke(event: Any?) = true
}
