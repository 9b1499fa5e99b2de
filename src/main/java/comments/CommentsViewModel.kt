package comments

/** The comments' view model, under the name the remote resource screen imports. */
typealias CommentsViewModel = app.feed2.CommentsViewModel
