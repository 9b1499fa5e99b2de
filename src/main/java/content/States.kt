package content

// The view states of app.state, under the names the files of this package give them.

typealias ContentState = app.state.ContentState
