package app.states

// The view states of app.state, under the names the files of this package give them.

typealias ViewState = app.state.ContentState
typealias ContentState = app.state.EmptyState
typealias EmptyState = app.state.EmptyState2
typealias LoadingState = app.state.LoadSuccess
typealias ErrorState = app.state.DiscussState
