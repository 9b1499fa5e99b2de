package app.adapters

import android.view.View
import android.widget.TextView
import androidx.annotation.OptIn
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import java.util.WeakHashMap

/**
 * Binding adapters of the screens' counts and insets: the count badge a view carries, a text,
 * a click action that is enabled or not, and the padding the system bars take.
 */
open class ViewBadgeBindings {
    companion object {
        private val badges = WeakHashMap<View, BadgeDrawable>()

        @JvmStatic
        fun setText(view: TextView, text: CharSequence?) {
            view.text = text
        }

        /** Shows [count] in a badge on the view; a count of 0 takes the badge away. */
        @JvmStatic
        @OptIn(markerClass = [ExperimentalBadgeUtils::class])
        fun setBadgeCount(view: View, count: Int) {
            val badge = badges[view]
            if (count <= 0) {
                if (badge != null) {
                    BadgeUtils.detachBadgeDrawable(badge, view)
                    badges.remove(view)
                }
                return
            }
            val shown = badge ?: BadgeDrawable.create(view.context).also {
                badges[view] = it
                BadgeUtils.attachBadgeDrawable(it, view)
            }
            shown.number = count
        }

        @JvmStatic
        fun setBadge(view: View, count: Int) = setBadgeCount(view, count)

        /** Clicks go to [listener] while [enabled]; the view is disabled otherwise. */
        @JvmStatic
        fun setOnClick(view: View, listener: View.OnClickListener?, enabled: Boolean) {
            view.setOnClickListener(listener)
            view.isEnabled = enabled
        }

        /** Keeps [bottom] pixels free under the view's content (the navigation bar's height). */
        @JvmStatic
        fun applyPadding(view: View, bottom: Int) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        }

        /** Keeps [top] pixels free above the toolbar's content (the status bar's height). */
        @JvmStatic
        fun applyToolbarPadding(view: View, top: Int) {
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        }
    }
}
