// contentstate: the content states of app.state under the names these callers import
package contentstate

typealias ContentState = app.state.ContentState
typealias EmptyState = app.state.EmptyState
typealias LoadSuccess = app.state.LoadSuccess
typealias DiscussState = app.state.DiscussState
typealias EmptyState2 = app.state.EmptyState2
