// Joins a50.LoadState, a shortened name of the project's poll ad state (app.ads.LoadState).
package a50

typealias LoadState = app.ads.LoadState
