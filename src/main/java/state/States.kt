// state: the content states of app.state under the names these callers import
package state

typealias ContentState = app.state.ContentState
typealias EmptyState = app.state.EmptyState
typealias ErrorState = app.state.ErrorState
typealias LoadSuccess = app.state.LoadSuccess
typealias LoadingState = app.state.LoadingState
typealias DiscussState = app.state.DiscussState
typealias EmptyState2 = app.state.EmptyState2

/** A message in place of content (title, text, full screen, colours, picture, background, top aligned). */
typealias MessageState = app.state.EmptyState2

/** A screen's content state as the single series screen binds it to its state view. */
typealias ProfileState = app.state.ContentState

/** [app.state.MultiStateBindings] under the name the single series screen's binding calls. */
typealias MultiStateBindings = app.state.MultiStateBindings

/** [app.state.MultiStateBindings] under the name the match screen's binding calls. */
typealias MultiStateViewBindings = app.state.MultiStateBindings

/** A screen's load state as the video screen's binding binds it ([app.state.ContentState]). */
typealias LoadState = app.state.ContentState

/** [app.state.ContentStates] under the name the video screen's binding imports. */
typealias ContentStates = app.state.ContentStates

/** [app.state.MultiStateBindings] under the name the video screen's binding calls. */
typealias StateBindings = app.state.MultiStateBindings

/** A screen's content state as the season leaderboards' binding binds it ([app.state.ContentState]). */
typealias ViewState = app.state.ContentState

/** A screen's content state as the player screen's model holds it ([app.state.ContentState]). */
typealias ScreenState = app.state.ContentState
