/*
 * Shows a team's fixtures and results in a list whose adapter puts a header first, then the match
 * rows. Fixtures state and comment ads use view models scoped to this fragment, while the selected
 * team comes from the activity-scoped AdsViewModel. Once the binding exists, scroll position
 * changes feed two handlers, and one idle event is handled per view.
 */
package se.velrivik.pitch.ui.fragment.team

import android.os.Bundle
import androidx.activity.context as trackingContext
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import adapters.createCommentsAdapter
import binding.BindingAdapter
import binding.BindingAdapterBuilder
import binding.FixturesItemsSource
import binding.ItemsBuilder
import comments.CommentsCallback
import comments.CommentsSenderWrapper
import app.databinding.FixturesResultsBinding
import events.CommentTappedHomeEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import items.ItemModel
import views.ScreenView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeOnFragment
import ui.FixturesBindingHandler
import ui.FixturesIdleHandler
import ui.FixturesScrollHandler
import ui.HeaderBuilder
import ui.MatchDetailsArgs
import ui.MatchFieldsKey
import ui.MatchGroupItem
import ui.MatchIdKey
import app.feed2.AdsViewModel
import app.feed2.FixturesViewModel
import viewmodel.IdleEventHandler
import app.feed2.IdleStateCheck
import app.feed2.SimpleViewModel

class FixturesResultsFragment : BaseBindingFragment<FixturesResultsBinding>(R.layout.fragment_fixtures_results) {

    /**
     * Created by ViewModelProvider(this) on first access, so it is scoped to this fragment and
     * outlives each of its views.
     */
    val viewModel: FixturesViewModel by lazy {
        ViewModelProvider(this).get(FixturesViewModel::class.java)
    }

    /**
     * Activity-scoped, so within one activity it is the same AdsViewModel instance that
     * TeamsFragment gets; the tap callback reads the selected team from it.
     */
    private val parentViewModel : AdsViewModel by activityViewModels()

    private val adViewModel : SimpleViewModel by lazy {
        ViewModelProvider(this).get(SimpleViewModel::class.java)
    }

    private val refreshing = MutableLiveData(false)

    /**
     * Lazy, and first touched when headerBuilder passes it as an extra; comment taps go to
     * CommentClickHandler.
     */
    private val listAdapter by lazy {
        createCommentsAdapter(
            this,
            adViewModel,
            onCommentClick = CommentClickHandler(this)
        ).build()
    }



    private val headerBuilder by lazy {
        HeaderBuilder().apply {
            variableId = 89
            // Each extra goes under its numeric key; the sport passed is always FOOTBALL, whatever
            // sport the parent pager shows.
            putExtra(233, TeamsFragment.PagerAdapter.Sport.FOOTBALL)
            putExtra(30, listAdapter)
            putExtra(33, this@FixturesResultsFragment.viewModel)
            putExtra(171, CommentsSenderWrapper(CommentSender(this@FixturesResultsFragment)))
            putExtra(156, CommentsCallback { view, match ->
                CommentTappedHomeEvent(CommentTappedHomeEvent.EventCategory.TEAM).track(trackingContext)
                view.id
                // Navigation uses this fragment's nav controller; only the match id and the
                // selected team vary between taps, and all other arguments are fixed.
                NavHostFragment.findNavController(this@FixturesResultsFragment).navigateTo(
                    MatchDetailsArgs(match.id, parentViewModel.selectedTeam(), false, true, -1L, -1L, "", -1L, null)
                )
            })
        }.build()
    }


    /**
     * Lazy, so it is built on the first read in onBindingCreated and then kept across views; the
     * header binding is added before the item model binding.
     */
    val fixturesAdapter by lazy {
        BindingAdapter(BindingAdapterBuilder().apply {
            addBinding(headerBuilder)
            addBinding(ItemModel.create())
            lifecycleOwner = viewLifecycleOwner
            val itemsBuilder = ItemsBuilder()
            // MatchGroupItem gets Match::id on its own and again together with score, statusDetail
            // and status.
            val idProperty = Match::id
            val fieldProperties = arrayOf(Match::score, Match::statusDetail, Match::status)
            itemsBuilder.items.add(MatchGroupItem(MatchIdKey(idProperty), MatchFieldsKey(fieldProperties, idProperty)))
            itemsBuilder.items.add(ItemModel.itemCallback())
            source = FixturesItemsSource(itemsBuilder)
        })
    }

    override val instanceVariableId get() = 62

    override fun onBindingCreated(
        binding: FixturesResultsBinding,
        savedInstanceState: Bundle?
    ) {
        // The adapter is built once; its rows follow the lifecycle of the view they are in.
        fixturesAdapter.lifecycleOwner = viewLifecycleOwner

        // Both handlers observe the same scroll position, so each change reaches both the binding
        // handler and the scroll handler.
        viewModel.scrollPosition.observeOnFragment(
            this,
            FixturesBindingHandler(
                binding
            )
        )

        viewModel.scrollPosition.observeOnFragment(
            this,
            FixturesScrollHandler(binding, this)
        )

        // Handles only the first idle event, on the main thread.
        val onIdle = FixturesIdleHandler(binding, this)
        // The filter runs before take(1), so only an event that passes IdleStateCheck uses up the
        // single slot. The subscription goes into the view model's disposables and is taken out
        // of them (and disposed) when the view is destroyed; each view creation subscribes again.
        val idleSubscription = viewModel.idleEvents.filter(IdleStateCheck).take(1).observeOn(AndroidSchedulers.mainThread())
            .subscribe(IdleEventHandler(onIdle))
            .also { viewModel.disposables.add(it) }
        // Added to the view lifecycle, so each new view adds its own observer, which removes only
        // that view's subscription.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.disposables.remove(idleSubscription)
            }
        })

    }

    override val screenTracking get() = ScreenView.FixturesResultsView
}
