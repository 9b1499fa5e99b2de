package listeners

/**
 * An action run when its view is clicked ([listeners.ClickAction2]) under the name this package's callers use; an
 * [app.listeners.ClickAction2] too, the type the poll rows' binding takes it as.
 */
fun interface ClickAction : app.listeners.ClickAction2
