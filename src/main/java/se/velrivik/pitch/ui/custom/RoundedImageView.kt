package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image (player photos, series thumbnails) clipped to rounded corners; a square view is clipped
 * to a circle.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        outlineProvider = RoundedOutline
        clipToOutline = true
    }

    private object RoundedOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val radius = if (view.width == view.height) view.width / 2f else 8 * view.resources.displayMetrics.density
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
