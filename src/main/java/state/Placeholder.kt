package state

/** A state that stands in for content while it loads (the tables screen's spinner shows for it). */
typealias Placeholder = app.state.LoadingState
