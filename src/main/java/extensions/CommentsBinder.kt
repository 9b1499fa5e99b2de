package extensions

/** The comment field's binding adapters, under the name the feed detail binding imports. */
typealias CommentsBinder = app.comments.CommentsBinder
