/*
 * Shows a formation on a field view, fills its player holders from a list and sends the eleven
 * when all are filled. onCreate loads the players for the nav-arg variant into the view model's
 * availablePlayers, which backs the list. Tapping a holder on the field selects it through
 * openPlayerSelect. Tapping a list row then puts that player into the selected holder, marks the
 * player taken and clears the selection. The formation LiveData keeps the picker and the field
 * view in step, and both read and write it.
 */
package se.velrivik.pitch.ui.fragment.starting11

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import databinding.FragmentStarting11Binding
import io.reactivex.rxkotlin.subscribeBy
import lineup.LineupViewModel
import listener.OnItemClickListener
import navargs.Starting11FragmentArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.FORMATIONS
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment
import app.starting11.PartnerLogosViewModel
import app.starting11.Starting11FormationViewModel

class Starting11Fragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_starting_11) {
    /**
     * Row binding for the player list, with two click listeners stored as extras. The listeners
     * read starting11ViewModel only when a row is tapped, so building this during construction
     * does not touch the lazy view-model delegate.
     */
    val playerItemBinding = Starting11ItemBuilder()
        .setItemVariableId(89)
        .putExtra(121, object : OnItemClickListener<Starting11Player> {
            override fun onItemClick(item: Starting11Player) {
                val viewModel = starting11ViewModel
                // With no holder selected nothing is placed, but the steps below still run.
                viewModel.getSelectedHolder()?.setPlayer(item)
                // Null only when availablePlayers has no value yet, and then no player is marked
                // taken.
                val index = viewModel.availablePlayers.value?.indexOf(item)
                if (index != null) {
                    viewModel.setPlayerTaken(index, true)
                }
                viewModel.selectedSlot = null
                viewModel.refreshHolders()
                // Re-post the current formation so its observers are notified again.
                viewModel.formation.postValue(viewModel.formation.value)
            }
        })
        .putExtra(167, object : OnItemClickListener<Starting11Player> {
            override fun onItemClick(item: Starting11Player) {
                starting11ViewModel.removePlayer(item)
            }
        })
        .build()

    /**
     * Supplies the variant that onCreate fetches players for.
     */
    private val variantArgsHolder by navArgs<Starting11FragmentArgs>()

    val starting11ViewModel by viewModels<Starting11FormationViewModel>()

    private val lineupViewModel by activityViewModels<LineupViewModel>()

    private val playerSearchViewModel by viewModels<PartnerLogosViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = starting11ViewModel
        // The fetch runs in onCreate, not onBindingCreated, so rebuilding the view does not fetch
        // again. Null players are dropped and postValue is used so the result can be delivered
        // from any thread; only the success path is handled.
        val disposable = viewModel.repository.fetchPlayers(variantArgsHolder.variant)
            .map { it.players }
            .map { players -> players.filterNotNull() }
            .subscribeBy(onSuccess = { players -> viewModel.availablePlayers.postValue(players) })
        // The subscription is handed to the view model under the key "data".
        viewModel.addDisposable("data", disposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The formation lives in the view model and outlasts the view, so its holders are emptied
        // here and a rebuilt view starts with no players placed.
        starting11ViewModel.formation.value?.playerHolders?.forEach {
            it.setPlayer(null)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentStarting11Binding).apply {
            formationPicker.apply {
                // Picker indices map one-to-one onto FORMATIONS: with four formations the range is
                // 0 to 3.
                minValue = 0
                maxValue = FORMATIONS.size - 1
                displayedValues = FORMATIONS.map { it.displayName }.toTypedArray()
                wrapSelectorWheel = true
                // Every time the view is bound, the first formation is posted again.
                starting11ViewModel.formation.postValue(FORMATIONS[0])
                setOnValueChangedListener { _, _, newVal ->
                    starting11ViewModel.formation.postValue(FORMATIONS[newVal])
                }
            }

            // NumberPicker.setValue does not fire the value-changed listener, so syncing the
            // picker here does not post the formation again.
            observeOnFragment(starting11ViewModel.formation, this@Starting11Fragment) { formation ->
                formationPicker.value = FORMATIONS.indexOf(formation)
                fieldView.setFormation(formation, true)
            }

            // The players to pick from (playerItemBinding's rows); a row picked or freed is shown again.
            val playersAdapter = app.binding.BindingAdapter(app.binding.BindingAdapterBuilder().add(playerItemBinding).setLifecycleOwner(viewLifecycleOwner))
            playersList.adapter = playersAdapter
            // Redraws only the row whose taken state changed.
            observeOnFragment(starting11ViewModel.selectedPlayerIndex, this@Starting11Fragment) { playersAdapter.notifyItemChanged(it) }
            // The eleven are sent once every holder has its player.
            observeOnFragment(starting11ViewModel.allFilled, this@Starting11Fragment) { submitLineup.isEnabled = it }
            submitLineup.setOnClickListener { starting11ViewModel.saveSquadToBackend() }

            // A tap on a field holder opens player selection for it, and its remove action frees
            // the player.
            val setPlayerLambda: (Starting11Player) -> Unit = {
                starting11ViewModel.openPlayerSelect(it)
            }

            val clearPlayerLambda: (Starting11Player) -> Unit = {
                starting11ViewModel.removePlayer(it)
            }

            fieldView.apply {
                onHolderClickListener = setPlayerLambda
                onHolderRemoveListener = clearPlayerLambda
            }

            // A new player list refreshes the rows and redraws the field so the holders show the
            // change.
            observeOnFragment(starting11ViewModel.players, this@Starting11Fragment) {
                playersAdapter.submitList(it)
                fieldView.invalidate()
            }
            observeOnFragment(starting11ViewModel.universeData, this@Starting11Fragment) {
                // A change to universeData makes the fragment's root view lay itself out again.
                view?.requestLayout()
            }
        }
    }

}
