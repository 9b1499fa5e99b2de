/*
 * A ScrollView whose scrolling can be switched off, from the scrollingEnabled XML attribute or
 * later through the property, which defaults to true.
 */
package se.velrivik.pitch.ui.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import se.velrivik.pitch.juarez.R

class ExtendedScrollView : ScrollView {

    var scrollingEnabled: Boolean = true

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        if (set != null) {
            with(context.obtainStyledAttributes(set, R.styleable.ExtendedScrollView)) {
                scrollingEnabled = getBoolean(R.styleable.ExtendedScrollView_scrollingEnabled, scrollingEnabled)
                recycle()
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While disabled, touches are never intercepted, so children keep getting them instead of
        // the view taking the gesture for a scroll.
        return if (scrollingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when(ev.action) {
            // Only ACTION_DOWN is refused while disabled; returning false there means the rest of
            // that gesture is not sent to this view.
            MotionEvent.ACTION_DOWN -> if (scrollingEnabled) super.onTouchEvent(ev) else false
            else -> super.onTouchEvent(ev)
        }
    }
}
