// app.viewstate: the content states of app.state under the names these callers import
package app.viewstate

typealias ContentState = app.state.ContentState
typealias LoadingState = app.state.LoadingState
