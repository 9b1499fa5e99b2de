// Joins y50 names, shortened names of the project's listeners: ItemClickListener (listeners.ItemClickListener), ClickAction2, ClickActionAdapter, ParentPollFilter.
package y50

fun interface ItemClickListener<T> : listeners.ItemClickListener<T>

/** y50.ClickAction2: the project's click action ([listeners.ClickAction2]). */
typealias ClickAction2 = listeners.ClickAction2

/** y50.ClickActionAdapter: an item click listener made from a function. */
fun interface ClickActionAdapter<T> : app.listeners.ItemClickListener<T>

/** y50.ParentPollFilter: the project's filter on a poll's id ([listeners.ParentPollFilter]). */
typealias ParentPollFilter<T> = listeners.ParentPollFilter<T>
