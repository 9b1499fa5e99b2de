package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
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

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        outlineProvider = RoundedOutline
        clipToOutline = true
    }

    /** A border of [width] pixels along the rounded outline (the starting eleven's guess ring); 0 draws none. */
    fun setBorderWidth(width: Float) {
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = borderPaint.strokeWidth
        if (width <= 0f) return
        val inset = width / 2
        val radius = if (this.width == height) this.width / 2f - inset else 8 * resources.displayMetrics.density
        canvas.drawRoundRect(inset, inset, this.width - inset, height - inset, radius, radius, borderPaint)
    }

    private object RoundedOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val radius = if (view.width == view.height) view.width / 2f else 8 * view.resources.displayMetrics.density
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
