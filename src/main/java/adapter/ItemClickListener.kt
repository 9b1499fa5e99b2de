package adapter

/** Told which item of a list was clicked ([listeners.ItemClickListener]), under the name this package's callers use. */
fun interface ItemClickListener<T> : listeners.ItemClickListener<T>
