package app.ui.state

/** The empty state of a comments list ([app.state.EmptyState2]: title, subtitle, whether it shows) under the name the topic screen uses. */
typealias CommentStyleHolder = app.state.EmptyState2
