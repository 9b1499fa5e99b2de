package app.state

/**
 * A load in progress: the state view shows the progress indicator ([isLoading] false: nothing).
 * Screens test for it (`is LoadSuccess`) to show their refresh indicators.
 */
open class LoadSuccess(override val isLoading: Boolean = true) : ContentState()
