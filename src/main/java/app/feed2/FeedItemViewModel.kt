package app.feed2

/** The model of one feed item's screen; ExtractResultMapper unwraps its [State] from the stream's wrapper. */
class FeedItemViewModel {

    /** What the feed item's screen shows. */
    interface State
}
