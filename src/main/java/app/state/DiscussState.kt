package app.state

import android.content.Context
import androidx.annotation.DrawableRes
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getErrorTitle

/**
 * A failed load: the state view shows the error's title and message and its button runs [action]
 * when there is one; [image] is the picture shown with it (0 for none).
 */
open class DiscussState(
    val error: Throwable? = null,
    action: (() -> Unit)? = null,
    @DrawableRes val image: Int = 0,
) : ContentState() {
    /** A failed load whose retry is given as a trailing lambda. */
    constructor(error: Throwable?, action: () -> Unit) : this(error, action, 0)

    override val action: Action? = action?.let { Action(it, titleResId = R.string.retry) }

    override fun getTitle(context: Context): CharSequence =
        error?.getErrorTitle(context) ?: context.getText(R.string.api_error_title)

    override fun getSubtitle(context: Context): CharSequence? = error?.getErrorMessage(context)

    override val icon: Int get() = image

    /** The error's own message for a short notice (a toast), or null when it has none. */
    fun errorText(context: Context): CharSequence? = getSubtitle(context)

    /** The error's title, for a notice when the error has no message of its own; null without an error. */
    fun fallbackText(context: Context): CharSequence? = error?.getErrorTitle(context)

    /** Whether a screen has already shown this error (see [markHandled]). */
    var handled = false
        private set

    /** Marks this error as shown, so it is not shown again. */
    fun markHandled() {
        handled = true
    }
}

typealias ErrorState = DiscussState

/** A failed load, by the name the leaderboards give it. */
typealias Failed = DiscussState
