package se.velrivik.pitch.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A row that fills its background from the start up to [setValue] percent (a poll answer's share
 * of the votes), under its children.
 */
class ProgressConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var value = 0

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33000000 }

    init {
        setWillNotDraw(false)
    }

    /** The filled share, 0 to 100. */
    fun setValue(percent: Int) {
        value = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val filled = width * value / 100f
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(width - filled, 0f, width.toFloat(), height.toFloat(), fillPaint)
        } else {
            canvas.drawRect(0f, 0f, filled, height.toFloat(), fillPaint)
        }
    }
}
