package app.feed.items

/** The feed entries that screens loaded, shared by the screens: [items] gives the latest update. */
class FeedItemStore {
    val items = rx.a_2<FeedItem>()
}
