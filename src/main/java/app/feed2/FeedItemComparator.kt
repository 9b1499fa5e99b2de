package app.feed2

/** The match feed's order, newest first: PublishedDateComparator under the name the feed gives it. */
typealias FeedItemComparator = PublishedDateComparator<Any>
