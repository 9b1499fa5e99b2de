package se.velrivik.pitch.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import app.functions.Function0Callback
import kotlin.math.abs

/**
 * Stacks its cards (the last child on top): the user drags the top card sideways, and once it has
 * been dragged past half the layout's width it slides off and the swipe-end action runs; a shorter
 * drag lets it spring back.
 */
open class SliderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onSwipeEndAction: Function0Callback<*>? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    /** Runs when the top card has been swiped off. */
    fun setOnSwipeEndAction(action: Function0Callback<*>?) {
        onSwipeEndAction = action
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val card = getChildAt(childCount - 1) ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                return true
            }
            MotionEvent.ACTION_MOVE -> card.translationX = event.x - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val dx = event.x - downX
                if (event.actionMasked == MotionEvent.ACTION_UP && width > 0 && abs(dx) > width / 2f) {
                    card.animate().translationX(if (dx > 0) width.toFloat() else -width.toFloat())
                        .withEndAction { onSwipeEndAction?.invoke() }
                        .start()
                } else {
                    card.animate().translationX(0f).start()
                }
            }
        }
        return true
    }
}
