// Stand-in for the PageIndicatorView widget (com.rd.PageIndicatorView): a row of dots, the selected page's dot filled.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3f * density
    private val spacing = 8f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * Unlike the library, which clamps the position into range and animates the change, this only
     * redraws, so an out-of-range selection fills no dot.
     */
    var selection: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var selectedColor: Int = Color.DKGRAY
    var unselectedColor: Int = Color.LTGRAY

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * spacing).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + radius
        for (i in 0 until count) {
            val cx = paddingLeft + radius + i * (2 * radius + spacing)
            paint.color = if (i == selection) selectedColor else unselectedColor
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }
}
