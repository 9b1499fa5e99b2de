/*
 * Handles a click according to action. Action 0 calls f and then g on the control's player, action
 * 1 passes the fragment and the clicked view to ArticleFragment.l0, and any other value navigates
 * up from a CreateTopicFragment. The target must have the type its action casts to.
 */
package listeners

import android.view.View
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import navigation.FragmentNavigation
import se.velrivik.pitch.ui.fragment.CreateTopicFragment

class ControlActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val control = target as AMGPlayKitStandardControl
                control.player?.run {
                    f()
                }
                // Each call is null-checked on its own, so when player is null neither f nor g
                // runs.
                control.player?.g()
            }
            1 -> {
                val fragment = target as ArticleFragment
                ArticleFragment.l0(fragment, v)
            }
            else -> {
                val fragment = target as CreateTopicFragment

                FragmentNavigation.of(fragment).run {
                    navigateUp()
                }
            }
        }

    }
}
