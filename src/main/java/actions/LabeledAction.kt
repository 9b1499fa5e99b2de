package actions

/** A labelled dialog action ([app.commands.Command]), under the name this package's callers use. */
typealias LabeledAction = app.commands.Command
