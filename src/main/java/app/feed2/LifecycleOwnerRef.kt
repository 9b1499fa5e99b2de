package app.feed2

/** The match screen's view model, under the name CommentSentHandler gives it. */
typealias LifecycleOwnerRef = MatchCommentsViewModel
