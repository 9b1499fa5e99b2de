package app.state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The outcome of a load shown in the state view: a plain success, a message (an empty page with
 * its title, text, colours and picture), or an error with the retry that its button runs.
 */
open class LoadSuccess(
    val isLoading: Boolean = false,
    @StringRes val title: Int? = null,
    @StringRes val text: Int? = null,
    val showImage: Boolean = false,
    @ColorRes val titleColor: Int = 0,
    @ColorRes val textColor: Int = 0,
    @DrawableRes val image: Int = 0,
    @ColorRes val backgroundColor: Int = 0,
    val showButton: Boolean = false,
    val error: Throwable? = null,
    val action: (() -> Unit)? = null,
) : ContentState() {

    constructor(
        @StringRes title: Int?,
        @StringRes text: Int?,
        showImage: Boolean,
        @ColorRes titleColor: Int,
        @ColorRes textColor: Int,
        @DrawableRes image: Int,
        @ColorRes backgroundColor: Int,
        showButton: Boolean,
    ) : this(false, title, text, showImage, titleColor, textColor, image, backgroundColor, showButton)

    constructor(error: Throwable, action: (() -> Unit)?, @DrawableRes image: Int) :
        this(isLoading = false, image = image, error = error, action = action)

    /** The plain success. */
    companion object : LoadSuccess()
}
