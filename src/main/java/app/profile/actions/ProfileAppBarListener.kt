/*
 * Tracks whether the profile app bar is fully expanded and reapplies the system bar colors only
 * when that state flips.
 */
package app.profile.actions

import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

internal class ProfileAppBarListener(
    private val profile: ProfileFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Expanded means an offset of exactly 0; any other offset, for example -1, counts as
        // collapsed.
        var state = verticalOffset == 0
        if (profile.isAppBarExpanded != state) {
            profile.isAppBarExpanded = state
            profile.applySystemBarColors()
        }
    }
}
