package app.uistate

// The view states of app.state, under the names the files of this package give them.

typealias UiState = app.state.ContentState
typealias ContentState = app.state.ContentState
typealias LoadSuccess = app.state.LoadSuccess
typealias DiscussState = app.state.DiscussState
typealias EmptyState = app.state.EmptyState
