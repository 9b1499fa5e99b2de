package app.comments

/** The comment rows' binding of a video screen (adapters.ItemBinding, as CommentPlayer builds it), under the name the video screen's binding gives it. */
typealias CommentsConfig = adapters.ItemBinding<*>
