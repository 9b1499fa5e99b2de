package app.state

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a screen shows instead of, or over, its content: [EmptyState] shows the content itself;
 * the other states show the state view (progress, a message, an error with its retry), which
 * binds what follows: a state with no title, subtitle, action or progress hides it.
 */
open class ContentState {

    /** Called before the state view is bound to this state. */
    open fun prepare() {}

    /** The state view's title; null hides it. */
    open fun getTitle(context: Context): CharSequence? = null

    /** The text under the title; null hides it. */
    open fun getSubtitle(context: Context): CharSequence? = null

    /** The state view's button; null hides it. */
    open val action: Action? get() = null

    /** Whether the state view fills its parent (else it wraps its content). */
    open val isFullScreen: Boolean get() = true

    /** Whether the state view's content sits at the top (else it is centred). */
    open val isTopAligned: Boolean get() = false

    /** Whether the progress indicator shows. */
    open val isLoading: Boolean get() = false

    /** Whether the content is being loaded again ([isLoading]), as the feed detail binding asks it. */
    fun isRefreshing(): Boolean = isLoading

    /** The colour behind the state view; null or 0 for none. */
    @get:ColorRes
    open val backgroundColor: Int? get() = null

    @get:ColorRes
    open val titleColor: Int get() = 0

    @get:ColorRes
    open val subtitleColor: Int get() = 0

    /** The picture above the title; 0 for none. */
    @get:DrawableRes
    open val icon: Int get() = 0

    @get:ColorInt
    open val iconTint: Int get() = 0xFF9E9E9E.toInt()

    /** A retry or reset that the state view's button runs, with the button's text. */
    class Action(val onClick: () -> Unit, val title: CharSequence? = null, @StringRes val titleResId: Int = 0)

    /** A title and a message in place of content. */
    class MessageState(@StringRes val title: Int, @StringRes val message: Int) : ContentState() {
        override fun getTitle(context: Context): CharSequence = context.getText(title)

        override fun getSubtitle(context: Context): CharSequence = context.getText(message)
    }

    companion object {
        /** The content itself, no state view. */
        val EmptyState: ContentState get() = app.state.EmptyState

        /** A failed load whose button runs [action]. */
        fun DiscussState(error: Throwable, action: (() -> Unit)?): ContentState = app.state.DiscussState(error, action)
    }
}
