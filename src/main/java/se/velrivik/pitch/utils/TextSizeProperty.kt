package se.velrivik.pitch.utils

import android.util.Property
import android.util.TypedValue
import android.widget.TextView

/** Lets an animator drive a text view's text size, in pixels. */
object TextSizeProperty : Property<TextView, Float>(Float::class.javaObjectType, "textSize") {
    override fun get(view: TextView?): Float = view?.textSize ?: 0f

    override fun set(view: TextView?, value: Float?) {
        if (view != null && value != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        }
    }
}
