package app.topic

/** The handler FeedBindingBuilder starts with: every feed is accepted ([AlwaysTruePredicate]). */
internal typealias AcceptAllFeeds = AlwaysTruePredicate
