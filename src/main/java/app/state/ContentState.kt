package app.state

import androidx.annotation.StringRes

/**
 * What a screen shows instead of, or over, its content: [EmptyState] shows the content itself;
 * the other states show the state view (progress, a message, an error with its retry).
 */
open class ContentState {

    /** Called before the state view is bound to this state. */
    open fun prepare() {}

    /** A retry or reset that the state view's button runs. */
    interface Action : () -> Unit

    /** A title and a message in place of content. */
    class MessageState(@StringRes val title: Int, @StringRes val message: Int) : ContentState()

    companion object {
        /** The content itself, no state view. */
        val EmptyState: ContentState get() = app.state.EmptyState

        /** A failed load whose button runs [action]. */
        fun DiscussState(error: Throwable, action: (() -> Unit)?): ContentState = app.state.DiscussState(error, action)
    }
}
