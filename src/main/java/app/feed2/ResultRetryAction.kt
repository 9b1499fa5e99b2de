package app.feed2

/** The retry of a failed comments load: invalidates the comments' data source ([CommentsViewModel.InvalidateFunction]). */
typealias ResultRetryAction = CommentsViewModel.InvalidateFunction
