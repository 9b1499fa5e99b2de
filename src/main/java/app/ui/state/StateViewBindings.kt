package app.ui.state

/** The content state shown in a MultiStateView ([app.state.MultiStateBindings]), under the name the series list's binding calls. */
typealias StateViewBindings = app.state.MultiStateBindings
