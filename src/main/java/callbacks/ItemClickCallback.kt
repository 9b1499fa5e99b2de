package callbacks

/** Told which item of a list was clicked ([adapter.ItemClickCallback]), under the name the shop's pickers use. */
typealias ItemClickCallback<T> = adapter.ItemClickCallback<T>
