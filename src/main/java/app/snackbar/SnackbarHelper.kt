/*
 * Builds a no-wifi snackbar tied to an app bar and moves it to the top of its parent, just below
 * the bar. It gives the message a leading icon with padding, a background tint and a text color.
 * It then rewrites the margins so that the top margin clears the app bar. The caller gets the
 * configured snackbar back and must show it.
 */
package app.snackbar

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.resources.DrawableUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import io.intercom.android.R

object SnackbarHelper {

    fun showNoWifiSnackbar(
            appBarLayout: AppBarLayout,
            message: String,
            backgroundColor: Int,
            textColor: Int,
            duration: Int
    ): Snackbar {
        val snackbar = Snackbar.make(appBarLayout, message, duration)

        val snackbarView = snackbar.view
        // The cast throws if the snackbar view has no child with this id.
        val textView = snackbarView.findViewById(R.id.snackbar_text) as TextView
        val context = snackbar.context
        val drawable = DrawableUtils.getDrawable(context, se.velrivik.pitch.juarez.R.drawable.ic_no_wifi)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(se.velrivik.pitch.juarez.R.dimen.snackbar_icon_space)
        snackbarView.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        // Relies on the content layout being the snackbar view's first child; the cast fails
        // otherwise.
        val snackbarContentLayout = (snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout
        snackbarContentLayout.messageView.setTextColor(textColor)

        val params = snackbarView.layoutParams
        // Gravity is moved to the top only for these two parent layout types; any other params
        // keep their gravity.
        if (params is CoordinatorLayout.LayoutParams) {
            params.gravity = Gravity.TOP
        } else if (params is FrameLayout.LayoutParams) {
            params.gravity = Gravity.TOP
        }

        // Throws ClassCastException if the params do not carry margins.
        val marginParams = params as ViewGroup.MarginLayoutParams
        val marginStart = marginParams.marginStart
        val marginEnd = marginParams.marginEnd
        val marginBottom = marginParams.bottomMargin
        // Example: an app bar at top 0 measuring 56 px, with an 8 px bottom margin on the
        // snackbar, gives a top margin of 64 px.
        val topMargin = appBarLayout.top + appBarLayout.measuredHeight +
                ((snackbarView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // The start, end and bottom margins are written back unchanged; only the top margin takes
        // a new value.
        marginParams.let {
            it.marginStart = marginStart
            it.topMargin = topMargin
            it.marginEnd = marginEnd
            it.bottomMargin = marginBottom
        }

        // Assigning the params again makes the view lay itself out with the new gravity and
        // margins.
        snackbarView.layoutParams = params
        snackbarView.invalidate()
        return snackbar
    }

}
