package app.callbacks

/** An action run when its view is clicked ([listeners.ClickAction2]) under the name this package's callers use. */
fun interface ClickAction2 : listeners.ClickAction2
