package app.state

import androidx.annotation.ColorRes

/**
 * A progress indicator over the screen; [backgroundColor] fills behind it when given. [flags]
 * marks the arguments left at their defaults (bit 0: isLoading, bit 1: backgroundColor), as the
 * callers that pass 63 (all of them) give it.
 */
open class LoadingState(
    isLoading: Boolean = true,
    @ColorRes backgroundColor: Int? = null,
    val flags: Int = 0,
) : ContentState() {
    override val isLoading: Boolean = if (flags and 1 != 0) true else isLoading

    override val backgroundColor: Int? = if (flags and 2 != 0) null else backgroundColor
}

typealias ProgressState = LoadingState

typealias Loading = LoadingState
