package app.listeners

/** A button's action ([listeners.ClickAction2]) under the name this package's callers use. */
typealias OnClickListener = listeners.ClickAction2
