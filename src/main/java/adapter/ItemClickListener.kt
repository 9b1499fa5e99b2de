package adapter

/** Told which item of a list was clicked: [app.ui.ItemClickListener] (the item bindings' type), under the name this package's callers use. */
typealias ItemClickListener<T> = app.ui.ItemClickListener<T>
