package se.velrivik.pitch.utils

import android.view.View

/** The visibility adapter that Kotlin bindings call statically. */
object ViewBindingUtils {

    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) = BindingAdapters.setHidden(view, hidden, false)
}
