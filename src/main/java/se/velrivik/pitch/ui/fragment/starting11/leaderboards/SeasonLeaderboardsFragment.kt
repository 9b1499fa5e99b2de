/*
 * Hosts the season leaderboards screen, binding itself into SeasonLeaderboardsBinding and sharing
 * the activity-scoped LeaderboardsViewModel. On binding it tints the status bar with the primary
 * colour, registers SeasonLeaderboardsTabListener on selectedTab, and then posts the tab from the
 * navigation arguments. Destroying the view resets the status bar to transparent. Rank filter
 * choices are compared with the user's position to set the view model's refreshing flag.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.databinding.SeasonLeaderboardsBinding
import app.starting11.LeaderboardsViewModel
import app.starting11.PartnerLogosViewModel
import ranking.RankFilter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.mapLiveData
import se.velrivik.pitch.utils.observeOnFragment
import launcher.FilterLauncherBuilder
import launcher.ShareLauncherBuilder
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.LeagueClickListener

class SeasonLeaderboardsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_season_leaderboards) {

    val viewModel: LeaderboardsViewModel by activityViewModels()

    val sharedViewModel: PartnerLogosViewModel by activityViewModels()

    /** How many places the shown leaderboard holds, for the screen's badge. */
    val badgeCount: LiveData<Int> by lazy { viewModel.leaderboardPages.mapLiveData { it?.size ?: 0 } }

    private val tabArgs: SeasonLeaderboardsFragmentArgs by navArgs()

    /**
     * Built with an empty body and handed to the share launcher as an extra.
     */
    private val leagueListener = LeagueClickListener {}

    val rankFilterListener: (RankFilter) -> Unit = { rank ->
        viewModel.userRank.value?.let {
            it.position?.let {
                val position = it.toInt()
                // Both bounds shift up by one: with minRank 0 and maxRank 9, positions 1 to 10
                // post true and position 11 posts false.
                val isNeedFocus = position >= rank.minRank.inc() && position <= rank.maxRank.inc()
                viewModel.isRefreshing.postValue(isNeedFocus)
            }
        }
    }

    /**
     * Built once, on first read, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    val shareLauncher by lazy {
        ShareLauncherBuilder().apply {
            requestCode = 101
            putExtra(222, viewModel.seasonId)
            putExtra(151, leagueListener)
            lifecycleOwner = this@SeasonLeaderboardsFragment
        }.build()
    }

    val filterLauncher by lazy {
        FilterLauncherBuilder().apply {
            requestCode = 186
            lifecycleOwner = this@SeasonLeaderboardsFragment
        }.build()
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as SeasonLeaderboardsBinding).apply {
            fragment = this@SeasonLeaderboardsFragment
            lifecycleOwner = viewLifecycleOwner
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.primary)
        }
        viewModel.selectedTab.observeOnFragment(this, SeasonLeaderboardsTabListener(this))
        // Seeds the selected tab from the navigation arguments after the observer above is
        // registered.
        viewModel.selectedTab.postValue(tabArgs.selectedTab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the primary status bar colour set when the binding was created.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }

    enum class LeaderboardsTab {
        STARTING_11,
        SCORE_PREDICTOR,
    }
}
