/*
 * Shows basketball fixtures and results in a list whose adapter has two sections: a bound section
 * holding the sport, a pager adapter, the view model and comment callbacks, followed by the item
 * model section. The adapter is built on first read for each view and cached together with that
 * view's lifecycle owner. When the binding is created, loading and error states are observed, and
 * the first result that passes ResultFilter is handled once. That subscription is held in
 * viewDisposables, which onDestroyView clears.
 */
package se.velrivik.pitch.ui.fragment.team

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import callbacks.CommentActionCallback
import callbacks.SendCommentCallback
import app.databinding.BasketballFixturesResultsBinding
import app.feed2.FixturesResultsViewModel
import feed.ResultCallback
import feed.ResultFilter
import app.feed2.SimpleViewModel
import fixturelist.FixtureAdapterFactory
import fixtures.BindingSectionBuilder
import fixtures.ContentComparator
import fixtures.ErrorStateObserver
import fixtures.FirstResultHandler
import fixtures.IdComparator
import fixtures.LoadingStateObserver
import fixtures.PropertyDiffCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import items.ItemModel
import multiadapter.DiffConfig
import multiadapter.DiffConfigBuilder
import multiadapter.MultiAdapter
import multiadapter.MultiAdapterBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class BasketballFixturesResultsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_basketball_fixtures_results) {

    override val instanceVariableId = 62

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, not its activity, so they
     * outlive a rebuilt view but not the fragment itself.
     */
    private val teamViewModel by lazy { ViewModelProvider(this).get(FixturesResultsViewModel::class.java) }

    private val fixturesViewModel by lazy { ViewModelProvider(this).get(SimpleViewModel::class.java) }

    val viewModel get() = teamViewModel

    /**
     * It is first created when sectionBuilder is built, which happens the first time the adapter
     * getter runs.
     */
    private val pagerAdapter by lazy { FixtureAdapterFactory.create(this, fixturesViewModel, onCommentClick = CommentClickHandler(this)).build() }

    val isLoading = MutableLiveData(false)

    /**
     * Built once per fragment and reused by every adapter built for a later view, so its extras
     * hold only fragment-level objects: the pager adapter, the view model and the two comment
     * callbacks.
     */
    private val sectionBuilder by lazy {
        BindingSectionBuilder().apply {
            variableId = 89
            putExtra(233, TeamsFragment.PagerAdapter.Sport.BASKETBALL)
            putExtra(30, pagerAdapter)
            putExtra(33, viewModel)
            putExtra(171, SendCommentCallback(SendPostHandler(this@BasketballFixturesResultsFragment)))
            putExtra(156, CommentActionCallback(CommentActionHandler(this@BasketballFixturesResultsFragment)))
        }.build()
    }

    /**
     * Together with adapterInstance, records the view lifecycle owner the cached adapter was built
     * for.
     */
    private var adapterOwner: LifecycleOwner? = null

    private var adapterInstance: MultiAdapter? = null

    private val viewDisposables = CompositeDisposable()

    val adapter: MultiAdapter
        get() {
        val owner = this@BasketballFixturesResultsFragment.viewLifecycleOwner
        // The owners are compared by identity. For example, an adapter built for view owner A is
        // returned again while A is current, and a recreated view with owner B gets a new adapter.
        adapterInstance?.takeIf { adapterOwner === owner }?.let { return it }
        return MultiAdapter(MultiAdapterBuilder().apply {
            addSection(sectionBuilder)
            // Sections are added in order: the bound header section comes before the item model
            // section.
            addSection(ItemModel.section())
            // viewLifecycleOwner throws when no view exists, so adapter must first be read between
            // onCreateView and onDestroyView. It is rebuilt whenever the view's owner changes.
            lifecycleOwner = owner
            diffConfig = DiffConfig(DiffConfigBuilder().apply {
                // Items match by id and are unchanged when the compared properties are equal
                val idProperty = ItemIdProperty.INSTANCE
                // The property-based callback is added before the item model's own diff callback.
                itemCallbacks.add(
                    PropertyDiffCallback(
                        IdComparator(idProperty),
                        ContentComparator(arrayOf(ItemContentProperty.INSTANCE, ItemStatusProperty.INSTANCE, ItemScoreProperty.INSTANCE), idProperty),
                    )
                )
                itemCallbacks.add(ItemModel.diffCallback())
            })
        }).also {
            adapterInstance = it
            adapterOwner = owner
        }
        }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart-casts the binding for the observers below. A binding of any other class throws
        // ClassCastException here.
        binding as BasketballFixturesResultsBinding

        viewModel.loadingState.observeOnFragment(this, LoadingStateObserver(binding))
        viewModel.errorState.observeOnFragment(this, ErrorStateObserver(binding, this))

        // Handles only the first result that passes the filter
        val onFirstResult = FirstResultHandler(binding, this)
        // take(1) completes after the first result that passes ResultFilter. Holding it in
        // viewDisposables lets it be disposed before any such result arrives.
        viewDisposables.add(
            viewModel.resultsSource.filter(ResultFilter.INSTANCE).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(ResultCallback(onFirstResult))
        )
    }

    override fun onDestroyView() {
        // clear disposes the pending first-result subscription but leaves the CompositeDisposable
        // usable, so onBindingCreated for the next view can add to it. After dispose, anything
        // added later would be disposed at once.
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
