/*
 * Hosts a pager with one tab per sport in the flavor's sports config, each tab a fragment class
 * picked through the Sport enum. The activity-scoped AdsViewModel drives state transitions, gets
 * the starting sport, reloads ad banners on each resume and sends a Teams request during screen
 * tracking when the feature config is enabled.
 */
package se.velrivik.pitch.ui.fragment.team

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import app.config.SportType
import app.databinding.TeamsBinding
import extensions.observe
import requests.Request
import views.ScreenView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.observeOnFragment
import ui.ContentBuilder
import ui.ContentMapping
import ui.TeamsStatusHandler
import ui.VolleyballTeamFragment
import app.feed2.AdBannerErrorLogger
import app.feed2.AdLoadedHandler
import app.feed2.AdsViewModel
import viewmodel.TeamsAdBannerHandler
import kotlin.reflect.KClass

class TeamsFragment : BaseBindingFragment<TeamsBinding>(R.layout.fragment_teams) {
    val viewModel: AdsViewModel by activityViewModels()

    val contentBuilder by lazy {
        ContentBuilder().apply {
            variableId = 112
            contentMapping = ContentMapping(TeamsItemMapper, TeamsItemGenerator)
        }.build()

    }

    override val screenTracking get() = ScreenView.TeamView

    override fun onBindingCreated(binding: TeamsBinding, savedInstanceState: Bundle?) {
        // The adapter works on childFragmentManager, so page fragments belong to this fragment
        // rather than the activity.
        val tabsAdapter = PagerAdapter(this)
        binding.viewPager.adapter = tabsAdapter
        // With autoRefresh false, the tabs are filled from the adapter now and are not rebuilt
        // when its data set changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
        binding.viewPager.addOnPageChangeListener(TeamsPageChangeListener(this))

        viewModel.stateLiveData.observeOnFragment(
            this,
            TeamsStateTransitionHandler(
                binding
            )
        )

        requireActivity().observe(viewLifecycleOwner, TeamsStatusHandler(this))
        // The starting sport is the configured sport at the pager's current index.
        viewModel.selectSport(
            PagerAdapter.Sport.fromBranch(JuarezFlavor.sportsConfig().sports[binding.viewPager.currentItem]),
            null
        )
    }

    /**
     * A new banner load starts on every resume; results reach the view model only through the
     * doOnSuccess and doOnError handlers, and the disposable is handed to the view model under a
     * fixed key.
     */
    override fun onResume() {
        super.onResume()
        viewModel.adsRepository().getBanners()
            .doOnError(AdBannerErrorLogger(viewModel))
            .doOnSuccess(TeamsAdBannerHandler(viewModel))
            .subscribe()
            .let { viewModel.addDisposable("load_team_ad_banners", it) }

    }

    override fun trackScreenView() {
        super.trackScreenView()
        if(JuarezFlavor.featureConfig().enabled){
                viewModel.requests().send(
                    Request.Teams(),
                    AdLoadedHandler(viewModel)
                )
        }
    }

    /**
     * Count, titles and pages all read sportsConfig().sports at call time, so position i refers to
     * the same list entry in each of them.
     */
    class PagerAdapter(private val parent: Fragment) :
        FragmentPagerAdapter(parent.childFragmentManager) {
        override fun getCount() = JuarezFlavor.sportsConfig().sports.size
        override fun getPageTitle(position: Int) =
            parent.getText(Sport.fromBranch(JuarezFlavor.sportsConfig().sports[position]).titleResId)

        /**
         * FragmentPagerAdapter calls this only when no fragment is already attached for the
         * position; the new fragment comes from the fragment factory by class name and gets no
         * arguments.
         */
        override fun getItem(i: Int): Fragment {
            val branch = JuarezFlavor.sportsConfig().sports[i]
            return parent.childFragmentManager.fragmentFactory
                .instantiate(
                    parent.requireContext().classLoader,
                    Sport.fromBranch(branch).fragmentClass.java.name,
                )
        }

        /**
         * Background fields hold drawable resource ids, with 0 meaning none; the hideTrends
         * default is read from sportsConfig when each constant is built, so FOOTBALL and
         * VOLLEYBALL share that value, while BASKETBALL uses FeatureFlags.
         */
        enum class Sport(
            @StringRes val titleResId: Int,
            private val defaultStadiumBackground: Int,
            private val defaultHomeStadiumBackground: Int,
            val hideTrends: Boolean = JuarezFlavor.sportsConfig().hideTrends,
            val fragmentClass: KClass<out Fragment>,
        ) {
            FOOTBALL(
                titleResId = R.string.football,
                defaultStadiumBackground = 2131231699,
                defaultHomeStadiumBackground = 2131231699,
                fragmentClass = TeamFragment::class,
            ),
            BASKETBALL(
                titleResId = R.string.basketball,
                defaultStadiumBackground = 2131231348,
                defaultHomeStadiumBackground = 2131231348,
                hideTrends = FeatureFlags.hideTrends(),
                fragmentClass = BasketballTeamFragment::class,
            ),

            VOLLEYBALL(
                titleResId = R.string.volleyball,
                defaultStadiumBackground = 0,
                defaultHomeStadiumBackground = 0,
                hideTrends = JuarezFlavor.sportsConfig().hideTrends,
                fragmentClass = VolleyballTeamFragment::class,

                ),
            ;

            /**
             * If both ids are 0, as for VOLLEYBALL, the result is null; if only one is 0, the
             * other is returned whatever isHome is; only when both are set does isHome choose.
             * FOOTBALL sets both to the same id, so it gets the same drawable either way.
             */
            fun getStadiumPlaceholderDrawable(isHome: Boolean, context: Context): Drawable? {
                if (defaultStadiumBackground == 0 && defaultHomeStadiumBackground == 0) return null
                if (defaultStadiumBackground == 0) {
                    return AppCompatResources.getDrawable(
                        context,
                        defaultHomeStadiumBackground,
                    )
                }
                if (defaultHomeStadiumBackground == 0) {
                    return AppCompatResources.getDrawable(
                        context,
                        defaultStadiumBackground
                    )
                }
                return if (isHome) AppCompatResources.getDrawable(
                    context,
                    defaultHomeStadiumBackground
                ) else AppCompatResources.getDrawable(context, defaultStadiumBackground)
            }

            companion object {
                /**
                 * The when has no else branch, so it compiles only while these three cases cover
                 * every SportType; a new value needs a mapping here.
                 */
                fun fromBranch(branch: SportType): Sport = when (branch) {
                    SportType.FOOTBALL -> FOOTBALL
                    SportType.BASKETBALL -> BASKETBALL
                    SportType.VOLLEYBALL -> VOLLEYBALL
                }
            }
        }
    }
}
