package app.callbacks

/** The address selector's name for [app.selection.SelectionCallback]. */
typealias SelectionCallback<T> = app.selection.SelectionCallback<T>
