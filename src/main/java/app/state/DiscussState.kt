package app.state

import androidx.annotation.DrawableRes

/**
 * A failed load: the state view shows the error and its button runs [action] when there is one;
 * [image] is the picture shown with it (0 for the default).
 */
open class DiscussState(
    val error: Throwable? = null,
    val action: (() -> Unit)? = null,
    @DrawableRes val image: Int = 0,
) : ContentState() {
    /** A failed load whose retry is given as a trailing lambda. */
    constructor(error: Throwable?, action: () -> Unit) : this(error, action, 0)
}

typealias ErrorState = DiscussState

/** A failed load, by the name the leaderboards give it. */
typealias Failed = DiscussState
