package app.view

import android.view.View

/** The view adapters the shop binding calls. */
object ViewAdapters {

    /** Paints [view]'s background in [color] (a colour value, not a resource). */
    @JvmStatic
    fun setBackgroundColor(view: View, color: Int) = view.setBackgroundColor(color)
}
