// Joins y50.ItemClickListener, a shortened name of the project's item click listener (listeners.ItemClickListener).
package y50

fun interface ItemClickListener<T> : listeners.ItemClickListener<T>
