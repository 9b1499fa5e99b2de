// app.uistate: the content states of app.state under the names these callers import
package app.uistate

typealias ContentState = app.state.ContentState
typealias UiState = app.state.ContentState
typealias EmptyState = app.state.EmptyState
typealias LoadSuccess = app.state.LoadSuccess
typealias DiscussState = app.state.DiscussState
