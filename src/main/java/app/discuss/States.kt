// app.discuss: the content states of app.state under the names these callers import
package app.discuss

typealias DiscussState = app.state.DiscussState
