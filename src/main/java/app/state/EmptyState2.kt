package app.state

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Nothing to show: the state view shows [message] (0 for none) in place of the content, with
 * [text] under it (0 for none), their colours, an [image] and a [background] colour (0 or null
 * for the defaults); [fullScreen] fills the screen, [topAligned] puts the message at the top.
 */
open class EmptyState2(
    @StringRes val message: Int = 0,
    @StringRes val text: Int = 0,
    val fullScreen: Boolean = true,
    @ColorRes val messageColor: Int = 0,
    @ColorRes val textColor: Int = 0,
    @DrawableRes val image: Int = 0,
    @ColorRes val background: Int? = 0,
    val topAligned: Boolean = false,
) : ContentState() {
    /** An empty page with a title and a text under it. */
    constructor(@StringRes titleRes: Int, @StringRes textRes: Int) : this(message = titleRes, text = textRes)

    override fun getTitle(context: Context): CharSequence? = if (message != 0) context.getText(message) else null

    override fun getSubtitle(context: Context): CharSequence? = if (text != 0) context.getText(text) else null

    override val isFullScreen: Boolean get() = fullScreen
    override val isTopAligned: Boolean get() = topAligned
    override val titleColor: Int get() = messageColor
    override val subtitleColor: Int get() = textColor
    override val icon: Int get() = image
    override val backgroundColor: Int? get() = background
}
