package app.handlers

/** Told which item was clicked, and on which of its views ([listeners.ItemClickHandler]), under the name this package's callers use. */
fun interface ItemClickHandler<T> : listeners.ItemClickHandler<T>
