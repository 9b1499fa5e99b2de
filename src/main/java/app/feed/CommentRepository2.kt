package app.feed

/** The comment and story repository under the name its paging and refresh steps give it. */
typealias CommentRepository2 = CommentRepository
