package q70

// The view states of app.state, under the names the files of this package give them.

typealias ContentState = app.state.ContentState
typealias DiscussState = app.state.DiscussState
typealias EmptyState = app.state.EmptyState
typealias EmptyState2 = app.state.EmptyState2
typealias LoadSuccess = app.state.LoadSuccess
typealias LoadingState = app.state.LoadSuccess
