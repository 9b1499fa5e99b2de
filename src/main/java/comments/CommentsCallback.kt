package comments

/** The row click handler ([listeners.CommentsCallback]) under the name this package's callers use. */
typealias CommentsCallback<T> = listeners.CommentsCallback<T>
