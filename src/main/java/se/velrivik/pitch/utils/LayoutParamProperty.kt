package se.velrivik.pitch.utils

import android.util.Property
import android.view.View

/**
 * Lets an animator drive a size of a view: [kind] 7 is the view's width and height together, 15
 * its padding on every side.
 */
class LayoutParamProperty(private val kind: Int) : Property<View, Int>(Int::class.javaObjectType, "layout_param_$kind") {
    override fun get(view: View?): Int = when {
        view == null -> 0
        kind == PADDING -> view.paddingTop
        else -> view.layoutParams?.height ?: 0
    }

    override fun set(view: View?, value: Int?) {
        if (view == null || value == null) return
        if (kind == PADDING) {
            view.setPadding(value, value, value, value)
        } else {
            val params = view.layoutParams ?: return
            params.width = value
            params.height = value
            view.layoutParams = params
        }
    }

    private companion object {
        const val PADDING = 15
    }
}
