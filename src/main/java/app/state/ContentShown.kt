// app.state.ContentShown: the state that shows the screen's content (EmptyState) under the name these callers import
package app.state

typealias ContentShown = EmptyState

/** A finished load whose content is shown, by the name the leaderboards give it. */
typealias Completed = EmptyState
