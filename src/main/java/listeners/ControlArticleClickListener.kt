/*
 * Handles a click in one of two ways. Action 0 calls b and then g on the control's player when it
 * is present, and every other value passes the fragment and the clicked view to
 * ArticleFragment.j0.
 */
package listeners

import android.view.View
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment

class ControlArticleClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val control = target as AMGPlayKitStandardControl
                control.player?.run {
                    b()
                }
                control.player?.g()
            }
            else -> {
                val fragment = target as ArticleFragment
                ArticleFragment.j0(fragment, v)
            }
        }

    }
}
