package app.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Binding adapters that hand a count of pixels to a list: the profile's list keeps the system
 * bars' insets (status bar plus navigation bar) free under its last item.
 */
object CountAdapters {

    /** Keeps [count] pixels free under the list's content; the items scroll through that space. */
    @JvmStatic
    fun setCount(view: RecyclerView, count: Float) {
        view.clipToPadding = false
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, count.toInt())
    }
}
