package data

/** The device's own store that the dependency graph builds from the context and Gson: the feed's FeedRepository. */
typealias JsonStore = app.feed.FeedRepository
