// Stand-in for pl.pawelkleczkowski.customgauge:CustomGauge (its arc gauge view), which no registry serves.
package pl.pawelkleczkowski.customgauge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An arc that fills in proportion to where the value lies between [startValue] and [endValue];
 * an empty range draws an empty arc.
 */
class CustomGauge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var startValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var endValue: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var value: Int = 0

    /**
     * Stroke width, colours and the arc's angles are fixed in this stub, unlike the library's
     * CustomGauge, which reads them from its layout attributes.
     */
    private val stroke = 12f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.LTGRAY
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.DKGRAY
    }
    private val bounds = RectF()

    fun getValue(): Int = value

    fun setValue(value: Int) {
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        bounds.set(half, half, width - half, height - half)
        canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE, false, track)
        val range = endValue - startValue
        if (range > 0) {
            val share = ((value - startValue).toFloat() / range).coerceIn(0f, 1f)
            canvas.drawArc(bounds, START_ANGLE, SWEEP_ANGLE * share, false, fill)
        }
    }

    private companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
