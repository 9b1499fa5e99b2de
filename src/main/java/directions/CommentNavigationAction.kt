package directions

/** To an article of the forum's list ([events.DiscussEvent]), under the name the forum's page uses. */
typealias CommentNavigationAction = events.DiscussEvent
