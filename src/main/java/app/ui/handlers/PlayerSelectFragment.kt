/*
 * Shows a player picker whose data source depends on the entry point passed in the arguments. One
 * fragment-scoped view model holds the selected player, which the picker receives; the other loads
 * and filters the players. onViewCreated starts the load and posts the nested-scroll and search
 * flags from the arguments.
 */
package app.ui.handlers

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.databinding.SearchListBinding
import app.feed2.DataResponseExtractor
import app.feed2.PlayerListHandler
import app.feed2.PlayerSearchViewModel
import app.feed2.PlayersLoadErrorHandler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.utils.AppStateHolder
import se.velrivik.pitch.utils.BaseBindingFragment

open class PlayerSelectFragment<T : PlayerListItem>() : BaseBindingFragment<SearchListBinding>(se.velrivik.pitch.juarez.R.layout.select_player_fragment) {

    val playerListViewModel: PlayerListViewModel<T> by viewModels()

    val videoDetailsViewModel: PlayerSearchViewModel<T> by viewModels()

    val nestedScrollEnabled = MutableLiveData(false)
    val searchEnabled = MutableLiveData(true)

    /**
     * The first read creates the search view model if needed and caches its filteredPlayers.
     */
    val adapterLazy by lazy { videoDetailsViewModel.filteredPlayers }

    class PlayerListViewModel<T : PlayerListItem>(app: Application) : AndroidViewModel(app) {
        val selectedPlayer = MutableLiveData<T>()

        /** The selection as the click handler reads and sets it (the same LiveData). */
        @Suppress("UNCHECKED_CAST")
        val selectedItem: MutableLiveData<PlayerListItem?> get() = selectedPlayer as MutableLiveData<PlayerListItem?>
    }

    val pickerLazy by lazy {
        SearchListBuilder().apply {
            fragment = this@PlayerSelectFragment
            variableId = 89
            putExtra(220, playerListViewModel.selectedPlayer)
            setOnItemClickListener(-1, PlayerSelectionClickHandler(this@PlayerSelectFragment))
        }.build()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindingCreated(binding: SearchListBinding, savedInstanceState: Bundle?) {
        binding.resultsList.setOnTouchListener(BindingTouchListener(binding, 0))
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("selector_type") as? PlayerSearchViewModel.EntryPoint)?.also { entryPoint ->
            val vm = videoDetailsViewModel
            // ONBOARDING loads players for the current language; SHOP only calls allAsShop() and
            // passes the handlers a single empty list, so PlayerListHandler receives no players.
            val source = when (entryPoint) {
                PlayerSearchViewModel.EntryPoint.ONBOARDING -> vm.playerRepository().allAsOnboarding(AppStateHolder.language()).map(DataResponseExtractor) as Single<List<PlayerListItem>>
                PlayerSearchViewModel.EntryPoint.SHOP -> {
                    vm.allAsShop()
                    Single.just(emptyList<PlayerListItem>())
                }
            }
            // The subscription goes to the view model under the key data, and both handlers are
            // bound to that view model.
            vm.putDisposable("data", source.subscribeBy(onError = PlayersLoadErrorHandler(vm), onSuccess = PlayerListHandler(vm)))
        }
        arguments?.apply {
            val nestedScroll = getBoolean("nested_scroll")
            // postValue delivers on a later main-thread pass, so observers see the flags only
            // after onViewCreated returns.
            nestedScrollEnabled.postValue(nestedScroll)
        }
        arguments?.apply {
            // A missing search_enabled key reads as false, turning search off despite the initial
            // true; with no arguments at all both flags keep their starting values.
            val search = getBoolean("search_enabled")
            searchEnabled.postValue(search)
        }
    }
}
