// m3: androidx.core's ViewCompat under a shortened name; h_2 its API 20 helper, whose c is requestApplyInsets.
package m3

import android.view.View
import androidx.core.view.ViewCompat

/** ViewCompat. */
object m0_2 {
    /** ViewCompat's API 20 helper. */
    object h_2 {
        /** requestApplyInsets: the view is given the window insets again. */
        @JvmStatic fun c(view: View) = ViewCompat.requestApplyInsets(view)
    }
}
