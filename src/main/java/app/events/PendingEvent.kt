package app.events

/** A share waiting for its result (pending.ShareEvent), as ShareHelper names it. */
typealias PendingEvent = pending.ShareEvent
