package app.topic

/** The handler FeedItemBuilder starts with: every feed is accepted ([AlwaysTruePredicate]). */
internal typealias FeedHandlerDefault = AlwaysTruePredicate
