package app.events

/** Something that happened to a feed entry, after which the entry is read again (FlowProvider). */
interface FeedEvent
