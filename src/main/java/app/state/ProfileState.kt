package app.state

import androidx.annotation.ColorRes

/** A screen's view state: the content states of this package. */
typealias ViewState = ContentState

/**
 * The profile screen's view states: [EMPTY] is what the screen shows before (and between) loads.
 */
open class ProfileState : ContentState() {

    companion object {
        @JvmField
        val EMPTY: ContentState = EmptyState
    }
}

/**
 * A failed load shown on the given background colour, with [action] as its retry.
 */
class ErrorViewState(error: Throwable, @ColorRes backgroundColor: Int, action: () -> Unit) : DiscussState(error, action) {
    override val backgroundColor: Int? = backgroundColor
}
