// emptystate: the content states of app.state under the names these callers import
package emptystate

typealias EmptyState = app.state.EmptyState
typealias EmptyState2 = app.state.EmptyState2
