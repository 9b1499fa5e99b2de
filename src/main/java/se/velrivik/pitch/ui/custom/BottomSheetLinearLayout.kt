package se.velrivik.pitch.ui.custom

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical LinearLayout that serves as a bottom sheet. It animates its layout changes, so the
 * screens that hold it can tune its layout transition.
 */
open class BottomSheetLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
    }
}
