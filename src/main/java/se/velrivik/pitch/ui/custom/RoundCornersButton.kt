package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * A MaterialButton whose corners stay fully rounded: the corner radius follows half its height.
 * The feed's share, comment and like buttons are of this kind.
 */
open class RoundCornersButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /** Whether the button may be checked; the like button answers by its own flag. */
    open fun isLikeable(): Boolean = isCheckable

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornerRadius = h / 2
    }
}
