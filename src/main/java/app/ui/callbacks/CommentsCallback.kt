package app.ui.callbacks

/** The row click handler ([handlers.CommentsCallback]) under the name this package's callers use. */
typealias CommentsCallback<T> = handlers.CommentsCallback<T>
