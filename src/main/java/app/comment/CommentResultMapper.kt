package app.comment

/** Answers a failure with a fixed value ([support.FallbackValue]), under the name the forum's comment step uses. */
typealias CommentResultMapper<T> = support.FallbackValue<T>
