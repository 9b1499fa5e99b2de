package bindings

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.kennyc.view.MultiStateView

/** Moves a full-screen page's views out from under the status bar and its toolbar. */
object OffsetBindings {
    /** The toolbar starts [offset] pixels down (its top margin), below the status bar. */
    @JvmStatic
    fun setToolbarOffset(view: Toolbar, offset: Int) = setTopMargin(view, offset)

    /** The state view's content starts [offset] pixels down (its top padding), below the toolbar. */
    @JvmStatic
    fun setStateViewOffset(view: MultiStateView, offset: Int) {
        view.setPadding(view.paddingLeft, offset, view.paddingRight, view.paddingBottom)
    }

    private fun setTopMargin(view: View, offset: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (params.topMargin != offset) {
            params.topMargin = offset
            view.layoutParams = params
        }
    }
}
