/*
 * Exposes a view's layout height as an Int Property that animators can drive.
 */
package se.velrivik.pitch.utils

import android.util.Property
import android.view.View

object LayoutHeightProperty : Property<View, Int>(Int::class.javaObjectType, "layout_height") {
    /**
     * Returns 0 when the view or its layout params are null. Setting a null value does nothing.
     */
    override fun get(`object`: View?): Int = `object`?.layoutParams?.height ?: 0
    override fun set(`object`: View?, value: Int?) {
        if (`object` != null && value != null) {
            BindingAdapters.setLayoutHeight(value, `object`)
        }
    }
}
