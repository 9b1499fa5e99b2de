package state

// The view states of app.state, under the names the files of this package give them.

typealias ContentState = app.state.ContentState
typealias DiscussState = app.state.DiscussState
typealias EmptyState = app.state.EmptyState
typealias EmptyState2 = app.state.EmptyState2
typealias LoadSuccess = app.state.LoadSuccess
typealias ErrorState = app.state.DiscussState
typealias MessageState = app.state.EmptyState2
typealias LoadingState = app.state.LoadSuccess
typealias ViewState = app.state.ContentState
typealias ScreenState = app.state.ContentState
typealias ContentStates = app.state.ContentStates
typealias Placeholder = app.state.LoadSuccess
