package emptystate

// The view states of app.state, under the names the files of this package give them.

typealias EmptyState = app.state.EmptyState
typealias EmptyState2 = app.state.EmptyState2
