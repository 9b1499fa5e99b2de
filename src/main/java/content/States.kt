// content: the content states of app.state under the names these callers import
package content

typealias ContentState = app.state.ContentState
