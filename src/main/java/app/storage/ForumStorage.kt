package app.storage

/** The forum's topics (the topic feed's pages). */
class ForumStorage : FeedStore()
