// app.states: the content states of app.state under the names these callers import
package app.states

typealias ContentState = app.state.EmptyState
typealias EmptyState = app.state.EmptyState
typealias ErrorState = app.state.ErrorState
typealias LoadingState = app.state.LoadingState

/** Any state a screen shows: the supertype of the states above. */
typealias ViewState = app.state.ContentState
