// app.states: the content states of app.state under the names these callers import
package app.states

typealias ContentState = app.state.ContentState
typealias EmptyState = app.state.EmptyState
typealias ErrorState = app.state.ErrorState
typealias LoadingState = app.state.LoadingState
