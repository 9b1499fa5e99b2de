package app.state

import androidx.annotation.ColorRes

/**
 * A progress indicator over the screen; [backgroundColor] fills behind it when given, [flags]
 * says which parts of the screen it covers.
 */
open class LoadingState(
    val isLoading: Boolean = true,
    @ColorRes val backgroundColor: Int? = null,
    val flags: Int = 0,
) : ContentState()

typealias ProgressState = LoadingState

typealias Loading = LoadingState
