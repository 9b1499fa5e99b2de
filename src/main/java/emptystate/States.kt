// emptystate: the content states of app.state under the names these callers import
package emptystate

typealias EmptyState = app.state.EmptyState
