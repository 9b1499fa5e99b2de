package app.state

/** A failed load; the state view's button runs [action] when there is one. */
open class ErrorState(val error: Throwable, val action: (() -> Unit)?) : ContentState()
