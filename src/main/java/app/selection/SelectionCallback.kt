package app.selection

/** Told when a row of a single-choice list is checked or unchecked, with the row's item. */
interface SelectionCallback<T> {
    fun onSelectionChanged(item: T?, selected: Boolean)
}
