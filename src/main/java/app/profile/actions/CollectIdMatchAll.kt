/*
 * Predicate that accepts every value, null included, without inspecting it.
 */
package app.profile.actions

internal val CollectIdMatchAll: (Any?) -> Boolean = {
    true
}
