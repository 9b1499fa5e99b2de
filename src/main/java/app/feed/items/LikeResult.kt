package app.feed.items

/** The like state of an entry after a like or unlike ([app.like.LikeModel]). */
typealias LikeResult = app.like.LikeModel
