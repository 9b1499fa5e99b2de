package feed

// The feed screen's observers, under the names the screen gives them.

/** The feed's loading state: an error collapses the app bar. */
typealias FeedStateObserver = app.ui.handlers.CollapseAppBarOnEvent

/** The feed's screen state: an error collapses the app bar. */
typealias ToolbarStateObserver = app.ui.handlers.CollapseAppBarOnEvent

/** New feed entries: the list's item animator starts afresh. */
typealias FeedEventsObserver = app.ui.handlers.ItemAnimatorResetHandler

/** The pinned matches: the first one's status is followed while the feed shows. */
typealias PinnedMatchesObserver = app.ui.handlers.FeedMatchStatusHandler
