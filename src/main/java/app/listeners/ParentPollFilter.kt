package app.listeners

/** The poll filter of the answer rows ([listeners.ParentPollFilter]), under the name this package's callers use. */
typealias ParentPollFilter<T> = listeners.ParentPollFilter<T>
