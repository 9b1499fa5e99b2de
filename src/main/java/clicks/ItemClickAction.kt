package clicks

/** An item click that hands the item on to an action ([listeners.ItemClickAction]), under the name this package's callers use. */
typealias ItemClickAction<T> = listeners.ItemClickAction<T>
