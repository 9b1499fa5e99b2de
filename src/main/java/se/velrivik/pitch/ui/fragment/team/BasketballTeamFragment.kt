/*
 * Shows a basketball team screen with one tab per PlayerGender above a single composite list. The
 * lazy adapters feed into each other: fixtures into tabs, empty into progress, and spacer into
 * status and tournament. All of them are then stacked in concatAdapter. onBindingCreated adds the
 * tabs, registers this fragment as the tab listener and hooks observers to four streams of
 * teamViewModel. A tab selection then pushes the gender into teamViewModel and its dataLoader,
 * loads data and the table, and reloads fixturesViewModel only while the fragment is resumed.
 */
package se.velrivik.pitch.ui.fragment.team

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.feed2.AdsViewModel
import app.feed2.BasketballOverviewViewModel
import app.feed2.SimpleViewModel
import basketball.EmptyAdapterBuilder
import basketball.FixturesObserver
import basketball.GenderTabObserver
import basketball.LoadingObserver
import basketball.ProgressAdapterBuilder
import basketball.SpacerAdapterBuilder
import basketball.StatusAdapterBuilder
import basketball.TablesObserver
import basketball.TabsAdapterBuilder
import basketball.TournamentAdapterBuilder
import com.google.android.material.tabs.TabLayout
import databinding.FragmentBasketballBinding
import fixtures.matchListBuilder
import listeners.ActionListenerWrapper
import listeners.ClickListenerWrapper
import listeners.SelectListenerWrapper
import recycler.CompositeAdapter
import recycler.CompositeAdapterBuilder
import recycler.DiffCallback
import recycler.DiffConfig
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.utils.StatefulBindingFragment
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeOnLifecycle
import sections.DefaultIdGenerator
import sections.DefaultIdMapper
import sections.DefaultSection
import sections.MappedDiffItem
import sections.SimpleAdapterBuilder

class BasketballTeamFragment :
    StatefulBindingFragment<ViewDataBinding>(R.layout.fragment_basketball), TabLayout.OnTabSelectedListener {

    /**
     * Activity-scoped, so this instance and its gender state are shared with other fragments of
     * the same activity; fixturesViewModel below is scoped the same way.
     */
    val teamViewModel: BasketballOverviewViewModel by activityViewModels()
    private val fixturesViewModel: AdsViewModel by activityViewModels()

    /**
     * Scoped to this fragment rather than the activity, and created on first use, which is when
     * fixturesAdapter is built.
     */
    private val sharedViewModel: SimpleViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }

    /**
     * These lazy adapters are built once and take the fragment as lifecycle owner, so they outlive
     * view re-creation.
     */
    private val fixturesAdapter by lazy {
        // Built when tabsAdapter passes it as an extra; it is not added to concatAdapter itself.
        matchListBuilder(this, sharedViewModel, action = ClearLoadingAction(this)).build()
    }

    private val tabsAdapter by lazy {
        TabsAdapterBuilder().apply {
            variableId = 89

            putExtra(30, fixturesAdapter)
            putExtra(33, teamViewModel)
            putExtra(233, TeamsFragment.PagerAdapter.Sport.BASKETBALL)
            putExtra(171, ClickListenerWrapper(FixtureClickListener))
            putExtra(156, ActionListenerWrapper(FixtureActionListener))
        }.build()
    }

    private val emptyAdapter by lazy {
        EmptyAdapterBuilder().apply {
            variableId = 52
            secondaryVariableId = 197
            tertiaryVariableId = 92

            putExtra(77, true)
            putExtra(150, SelectListenerWrapper(BasketballTablesNavigator(this@BasketballTeamFragment)))

            lifecycleOwner = this@BasketballTeamFragment
        }.build()
    }

    private val progressAdapter by lazy {
        ProgressAdapterBuilder().apply {
            lifecycleOwner = this@BasketballTeamFragment
            variableId = 243

            putExtra(53, emptyAdapter)
        }.build()
    }

    private val spacerAdapter by lazy {
        SpacerAdapterBuilder().apply {
            lifecycleOwner = this@BasketballTeamFragment
            variableId = 191

            tertiaryVariableId = 92
            secondaryVariableId = 73
        }.build()
    }

    private val statusAdapter by lazy {
        StatusAdapterBuilder().apply {
            lifecycleOwner = this@BasketballTeamFragment
            variableId = 194

            putExtra(218, teamViewModel.genderState)
            putExtra(192, spacerAdapter)
        }.build()
    }

    /**
     * Set up the same way as statusAdapter, with the same gender state and the very same
     * spacerAdapter instance under the same keys.
     */
    private val tournamentAdapter by lazy {
        TournamentAdapterBuilder().apply {
            lifecycleOwner = this@BasketballTeamFragment
            variableId = 194

            putExtra(218, teamViewModel.genderState)
            putExtra(192, spacerAdapter)
        }.build()
    }

    /**
     * Touching this builds every adapter above through their lazy delegates.
     */
    val concatAdapter by lazy {
        CompositeAdapter(CompositeAdapterBuilder().apply {
            add(tabsAdapter)
            add(progressAdapter)
            add(statusAdapter)
            add(tournamentAdapter)
            add(DefaultSection.adapter())

            add(SimpleAdapterBuilder().apply {
                variableId = 89
            }.build())

            lifecycleOwner = this@BasketballTeamFragment

            diffCallback = DiffCallback(DiffConfig().apply {
                register(
                    MatchIdProperty2.instance,
                    MatchScoreProperty.instance,
                    MatchStatusProperty2.instance,
                    StatusDetailProperty2.instance
                )

                register(BasketballTournamentNameProperty.instance)

                register(ListSizeReader.instance, ListContentProperty.instance)

                register(BasketballPlayerFullNameGetter.INSTANCE)

                items.add(DefaultSection.diffItem())

                items.add(MappedDiffItem(DefaultIdMapper, DefaultIdGenerator))
            })
        })
    }

    /**
     * Reselecting the current tab does nothing, so it triggers no reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val b = (binding as FragmentBasketballBinding)

        // Tabs are added in PlayerGender.values() order, and onTabSelected relies on this when it
        // turns tab.position back into a gender; only the first tab is added as selected, since
        // tabCount is 0 for MAN and 1 for WOMAN.
        PlayerGender.values().forEach { gender ->
            b.tabLayout.addTab(b.tabLayout.newTab().apply {
                text = when (gender) {
                    PlayerGender.MAN -> getString(R.string.man)
                    PlayerGender.WOMAN -> getString(R.string.woman)
                }
            }, b.tabLayout.tabCount == 0)
        }

        // Registered after the tabs are added, so the initial selection made while adding the
        // first tab does not reach onTabSelected and loads nothing here.
        b.tabLayout.addOnTabSelectedListener(this)

        teamViewModel.genderState.observeOnFragment(this, GenderTabObserver(b))

        // Loading state is tied to the view lifecycle, while the other three observers go through
        // observeOnFragment with the fragment itself.
        viewLifecycleOwner.observeOnLifecycle(teamViewModel.loadingState, LoadingObserver(this))

        teamViewModel.fixturesTrigger.observeOnFragment(this, FixturesObserver(this))

        teamViewModel.tablesTrigger.observeOnFragment(this, TablesObserver(this))
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(teamViewModel) {
            // Position maps straight onto the enum, so position 0 is the first PlayerGender; there
            // must never be more tabs than enum values.
            val gender = PlayerGender.values()[tab.position]

            // The gender is emitted first and then set on dataLoader before load(false), so the
            // load uses the newly selected gender; loadTable runs last.
            this.genderSubject.onNext(gender)

            dataLoader.gender = gender
            dataLoader.load(false)

            loadTable()
        }

        // Fixtures are reloaded only while resumed, so a selection made before the fragment
        // resumes updates teamViewModel but not fixturesViewModel.
        if (isResumed) {
            fixturesViewModel.reload(
                TeamsFragment.PagerAdapter.Sport.BASKETBALL,
                PlayerGender.values()[tab.position]
            )
        }
    }

}
