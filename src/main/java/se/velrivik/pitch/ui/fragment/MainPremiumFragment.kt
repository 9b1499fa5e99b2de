/*
 * Gives the premium base class its navigation arguments, asks it to handle back presses and sets
 * the navigation bar colour. When premium is skipped, it refreshes the feed view model scoped to
 * the activity, so other fragments sharing that model get fresh data.
 */
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import app.feed2.FeedViewModel2
import app.ui.handlers.BasePremiumFragment
import app.ui.handlers.MainPremiumFragmentArgs
import se.velrivik.pitch.juarez.R

class MainPremiumFragment : BasePremiumFragment<MainPremiumFragmentArgs>() {

    private val feedViewModel: FeedViewModel2 by activityViewModels()

    private val sharedViewModel: MainPremiumFragmentArgs by navArgs()

    override fun onPremiumSkipped() {
        feedViewModel.refresh()
    }

    override val shouldHandleBackPress: Boolean get() = true

    override val navigationBarColorRes: Int? get() = R.color.go_premium_nav_bar

    override val fragmentArgs: MainPremiumFragmentArgs get() = sharedViewModel
}
