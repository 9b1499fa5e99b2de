package app.viewstate

// The view states of app.state, under the names the files of this package give them.

typealias ScreenState = app.state.ContentState
typealias ViewState = app.state.ContentState
typealias ContentState = app.state.EmptyState
typealias LoadingState = app.state.LoadSuccess
