package listener

/** Told which item of a list was tapped: the rows' bindings (Starting11PlayerItemBinding) take a [listeners.ItemClickListener]. */
typealias OnItemClickListener<T> = listeners.ItemClickListener<T>
