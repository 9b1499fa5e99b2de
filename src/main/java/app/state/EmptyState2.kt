package app.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Nothing to show: the state view shows [message] (0 for none) in place of the content, with the
 * optional [text] under it, their colours, an [image] and a [background] colour (0 for the default).
 */
open class EmptyState2(
    @StringRes val message: Int = 0,
    @StringRes val text: Int = 0,
    val showText: Boolean = false,
    @ColorRes val messageColor: Int = 0,
    @ColorRes val textColor: Int = 0,
    @DrawableRes val image: Int = 0,
    @ColorRes val background: Int = 0,
    val showAction: Boolean = false,
) : ContentState() {
    /** An empty page with a title and a text under it. */
    constructor(@StringRes titleRes: Int, @StringRes textRes: Int) : this(message = titleRes, text = textRes, showText = true)
}
