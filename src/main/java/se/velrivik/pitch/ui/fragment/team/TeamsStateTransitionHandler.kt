/*
 * Reacts to each teams UI state by animating the included layout. The recycler view is hidden for
 * volleyball and shown for every other sport, with the change eased by a short automatic
 * transition.
 */
package se.velrivik.pitch.ui.fragment.team

import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.databinding.TeamsBinding
import viewmodel.TeamsViewModel

class TeamsStateTransitionHandler(private val binding: TeamsBinding) : (TeamsViewModel.TeamsUiState) -> Unit {

    override fun invoke(state: TeamsViewModel.TeamsUiState) {
        // beginDelayedTransition must run before the visibility change so the 100 ms
        // AutoTransition captures the start state and animates to the new one.
        TransitionManager.beginDelayedTransition(binding.includedLayout.root as ViewGroup, AutoTransition().setDuration(100L))
        with(binding.includedLayout) {
            // 0 and 8 are View.VISIBLE and View.GONE, so volleyball removes the list from layout
            // rather than only hiding it.
            recyclerView.setVisibility(if (state.sport != TeamsFragment.PagerAdapter.Sport.VOLLEYBALL) 0 else 8)
            recyclerView.requestLayout()
        }
    }
}
