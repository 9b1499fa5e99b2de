package app.listeners

/** Told which item of a list was clicked ([listeners.ItemClickListener]), as the rows' banners take it. */
typealias OnItemClickListener<T> = listeners.ItemClickListener<T>
