package app.storage

/** The main feed's items (the dynamic feed's pages). */
class FeedStorage : FeedStore()
