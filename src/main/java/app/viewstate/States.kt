// app.viewstate: the content states of app.state under the names these callers import
package app.viewstate

typealias ContentState = app.state.ContentState
typealias LoadingState = app.state.LoadingState

/** A screen's state as its state view binds it, under the name the video details binding gives it. */
typealias ScreenState = app.state.ContentState

/** [app.state.MultiStateBindings] under the name the video details binding calls. */
typealias ScreenStateBindings = app.state.MultiStateBindings
