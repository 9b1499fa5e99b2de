package feed

/** To a topic of the forum ([comments.CommentEvent]), under the name the forum's page uses. */
typealias FeedDetailsDirections = comments.CommentEvent
