/*
 * Builds the team screen's list as one composite adapter made of lazily built section adapters,
 * then routes view model state and navigation events to it. viewModel is shared with the hosting
 * activity, so handlers given this fragment act on that shared state. Parent adapters receive
 * child adapters as extras, so the first access to concatAdapter builds the whole tree. Team state
 * is observed per view, and navigation events once per fragment from onCreate.
 */
package se.velrivik.pitch.ui.fragment.team

import adapters.BindingAdapterBuilder
import adapters.CompositeAdapter
import adapters.DiffCallbacksBuilder
import adapters.TypedDiffCallback
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import feed.EndOfFeedAdapterBuilder
import feed.FeedTrackAdapterBuilder
import feed.ItemGenerator
import feed.ItemMapper
import feed.ItemModel
import feed.MappedDiffCallback
import generated.BannerAdapterBuilder
import generated.FixturesAdapterBuilder
import generated.MatchContentsSame
import generated.MatchDiffCallback
import generated.MatchItemsSame
import generated.NewsAdapterBuilder
import generated.PlayersAdapterBuilder
import generated.PlayersOrderAdapterBuilder
import generated.PlayersOrderFooterAdapterBuilder
import generated.RoundAdapterBuilder
import generated.ScoreAdapterBuilder
import generated.ScoreContentsSame
import generated.ScoreDiffCallback
import generated.ScoreItemsSame
import generated.SingleKeyContentsSame
import generated.SingleKeyDiffCallback
import generated.SingleKeyItemsSame
import generated.SpacerAdapterBuilder
import generated.StandingsAdapterBuilder
import generated.StatusAdapterBuilder
import generated.TableAdapterBuilder
import generated.TeamDirections
import generated.TeamFormContentsSame
import generated.TeamFormDiffCallback
import generated.TeamFormItemsSame
import generated.TeamStateObserver
import generated.VariantSelectorAdapterBuilder
import headers.headerAdapterBuilder
import listeners.CommentsCallback
import listeners.ItemClickListener
import listeners.PostCommentListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.PlayersOrder
import se.velrivik.pitch.utils.StatefulBindingFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeOnLifecycle
import app.feed2.AdsViewModel
import app.feed2.SimpleViewModel
import androidx.navigation.fragment.NavHostFragment

class TeamFragment : StatefulBindingFragment<ViewDataBinding>(R.layout.fragment_football) {

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for AdsViewModel gets
     * this instance and its state.
     */
    val viewModel: AdsViewModel by activityViewModels()
    /**
     * Scoped to this fragment through ViewModelProvider(this) despite its name. It is created on
     * first use and outlives view re-creation but not the fragment.
     */
    val sharedViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }

    /**
     * Each lazy keeps its first instance for the fragment's whole life, so its adapter takes the
     * fragment as lifecycle owner, not the first view's, which is destroyed when the view is
     * re-created.
     */
    private val headerAdapter by lazy {
        // This adapter is not added to concatAdapter; statusAdapter receives it as an extra. Its
        // comment-deleted handler and refresh trigger are given the fragment so they can reach
        // back into it.
        headerAdapterBuilder(
            this, sharedViewModel,
            deletedHandler2 = CommentDeletedHandler2(this),
            refreshTrigger = RefreshTrigger(this)
        ).build()
    }

    private val variantSelectorAdapter by lazy {
        VariantSelectorAdapterBuilder().apply {
            this.lifecycleOwner = this@TeamFragment
            itemVariableId = 89
            putExtra(62, this@TeamFragment)
            // A click hands the chosen variant string to VariantClickHandler, which stores it and
            // applies it to fixtures, standings and players.
            setOnItemClickListener(-1, VariantClickHandler(this@TeamFragment))
        }.build()
    }

    private val statusAdapter by lazy {
        // Bundles the header adapter, the sport, the activity view model and its selectedVariant
        // with the comment callbacks. SendCommentAction and MatchCommentsClickAction get the
        // fragment so they can reach viewModel.
        StatusAdapterBuilder().apply {
            itemVariableId = 89
            putExtra(30, headerAdapter)
            putExtra(233, TeamsFragment.PagerAdapter.Sport.FOOTBALL)
            putExtra(33, viewModel)
            putExtra(245, viewModel.selectedVariant)
            putExtra(171, PostCommentListener(SendCommentAction(this@TeamFragment)))
            putExtra(156, CommentsCallback(MatchCommentsClickAction(this@TeamFragment)))
        }.build()
    }

    private val bannerAdapter by lazy {
        BannerAdapterBuilder().apply {
            itemVariableId = 52
            positionVariableId = 197
            countVariableId = 92
            putExtra(77, true)
            // Tapping a banner runs TablesNavigator. bannerAdapter is reached only as the extra
            // given to tableAdapter.
            putExtra(150, ItemClickListener(TablesNavigator(this@TeamFragment)))
            this.lifecycleOwner = this@TeamFragment
        }.build()
    }

    private val tableAdapter by lazy {
        TableAdapterBuilder().apply {
            this.lifecycleOwner = this@TeamFragment
            itemVariableId = 243
            putExtra(53, bannerAdapter)
        }.build()
    }

    private val scoreAdapter by lazy {
        ScoreAdapterBuilder().apply {
            positionVariableId = 197
            countVariableId = 92
            putExtra(151, ItemClickListener(PlayersOrderSelectedAction(this@TeamFragment)))
            // Score rows set a binder and diff callback instead of an item variable. Rows are
            // matched by ScoreItemIdProperty and compared on ScoreItemContentProperty.
            binder = ScoreItemBinder
            diffCallback = ScoreDiffCallback(
                ScoreItemsSame(ScoreItemIdProperty),
                ScoreContentsSame(arrayOf(ScoreItemContentProperty), ScoreItemIdProperty)
            )
        }.build()
    }

    private val roundAdapter by lazy {
        RoundAdapterBuilder().apply {
            itemVariableId = 234
            // Nests scoreAdapter under extra 235, so building roundAdapter also builds
            // scoreAdapter.
            putExtra(235, scoreAdapter)
        }.build()
    }

    private val playersOrderAdapter by lazy {
        PlayersOrderAdapterBuilder().apply {
            itemVariableId = 191
            // The sort order starts at SQUAD_NUMBER in a MutableLiveData created once with this
            // adapter. Its value survives view re-creation but starts over with each new fragment.
            putExtra(183, MutableLiveData(PlayersOrder.SQUAD_NUMBER))
            this.lifecycleOwner = this@TeamFragment
            setOnItemClickListener(-1, PlayerClickAction(this@TeamFragment))
        }.build()
    }

    private val playersAdapter by lazy {
        PlayersAdapterBuilder().apply {
            itemVariableId = 234
            // playersAdapter and playersOrderFooterAdapter nest the same playersOrderAdapter
            // instance, so its state, including the sort order LiveData, is shared by both.
            putExtra(235, playersOrderAdapter)
        }.build()
    }

    private val playersOrderFooterAdapter by lazy {
        PlayersOrderFooterAdapterBuilder().apply {
            itemVariableId = 234
            putExtra(235, playersOrderAdapter)
        }.build()
    }

    private val fixturesAdapter by lazy {
        FixturesAdapterBuilder().apply {
            this.lifecycleOwner = this@TeamFragment
            itemVariableId = 27
            countVariableId = 92
            positionVariableId = 197
        }.build()
    }

    private val standingsAdapter by lazy {
        StandingsAdapterBuilder().apply {
            this.lifecycleOwner = this@TeamFragment
            itemVariableId = 29
            // fixturesAdapter is reached only through standingsAdapter, which nests it as an
            // extra.
            putExtra(28, fixturesAdapter)
        }.build()
    }

    private val newsAdapter by lazy {
        NewsAdapterBuilder().apply {
            this.lifecycleOwner = this@TeamFragment
            itemVariableId = 2
            putExtra(124, ItemClickListener(AdBannerClickListener(this@TeamFragment)))
        }.build()
    }

    private val spacerAdapter by lazy {
        SpacerAdapterBuilder().apply {
            lifecycleOwner = this@TeamFragment
            itemVariableId = 89
        }.build()
    }

    /**
     * Unlike the section adapters, this one is public. The first access builds every section
     * adapter, because each addAdapter call reads a lazy property.
     */
    val concatAdapter by lazy {
        val builder = BindingAdapterBuilder().apply {
            addAdapter(statusAdapter)
            addAdapter(tableAdapter)
            addAdapter(newsAdapter)
            addAdapter(roundAdapter)
            addAdapter(standingsAdapter)
            addAdapter(playersAdapter)
            addAdapter(playersOrderFooterAdapter)
            addAdapter(spacerAdapter)
            // The three feed sections are built inline, so no field holds them apart from the
            // composite adapter.
            addAdapter(ItemModel.createAdapter())
            addAdapter(FeedTrackAdapterBuilder().apply { itemVariableId = 89 }.build())
            addAdapter(EndOfFeedAdapterBuilder().apply { itemVariableId = 89 }.build())
            this.lifecycleOwner = this@TeamFragment
            // One diff callback per item type is gathered here and wrapped in a single
            // TypedDiffCallback for the composite list.
            val diffCallbacks = DiffCallbacksBuilder()
            // The id decides which match an item is. Score, matchStatus and MatchContentProperty
            // are the values handed to the contents check along with the id.
            diffCallbacks.callbacks.add(
                MatchDiffCallback(
                    MatchItemsSame(MatchIdProperty),
                    MatchContentsSame(arrayOf(ScoreProperty, MatchStatusGetter, MatchContentProperty), MatchIdProperty)
                )
            )
            diffCallbacks.callbacks.add(
                SingleKeyDiffCallback(SingleKeyItemsSame(SingleKeyProperty), SingleKeyContentsSame(SingleKeyProperty))
            )
            diffCallbacks.callbacks.add(
                TeamFormDiffCallback(
                    TeamFormItemsSame(TeamFormIdProperty),
                    TeamFormContentsSame(arrayOf(TeamFormContentProperty), TeamFormIdProperty)
                )
            )
            diffCallbacks.callbacks.add(ItemModel.createDiffCallback())
            diffCallbacks.callbacks.add(MappedDiffCallback(ItemMapper, ItemGenerator))
            diffCallback = TypedDiffCallback(diffCallbacks)
        }
        CompositeAdapter(builder)
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner rather than the fragment, so the observation follows each
        // view's lifecycle.
        observeOnLifecycle(viewLifecycleOwner, viewModel.teamState, TeamStateObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation events are observed here rather than in onBindingCreated, so each fragment
        // instance registers them once however often its view is re-created.
        viewModel.openFixturesResults.observeOnFragment(this) {
            // This route and the tables route pass an action id and the NavController to a helper,
            // while the players route below navigates with TeamDirections.
            androidx.activity.t.e(R.id.action_team_to_fixturesResults, NavHostFragment.findNavController(this@TeamFragment))
        }
        viewModel.openTables.observeOnFragment(this) {
            androidx.activity.t.e(R.id.action_team_to_tables, NavHostFragment.findNavController(this@TeamFragment))
        }
        viewModel.openPlayers.observeOnFragment(this) {
            NavHostFragment.findNavController(this@TeamFragment).navigateTo(TeamDirections.actionTeamToPlayers())
        }
    }

}
