package app.ui.state

/** The content states ([app.state.ContentStates]) under the name the ticket and topic screens use: [LOADED] shows the content. */
typealias LoadState = app.state.ContentStates
