/*
 * Shows the home and away lineups of the current match from a view model that is shared across the
 * activity. When the binding is created, the fragment starts a lineups fetch for the current
 * match, if there is one, and then observes both the lineup data and the match. bindLineups pushes
 * the data into the binding and posts a FieldPlayersRunnable to each side's field with that side's
 * starters and badge URL.
 */
package app.items

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.LineupsBindingBase
import app.feed2.LineupsFetchJob
import app.feed2.MatchCommentsViewModel
import app.field.FieldPlayersRunnable
import kotlinx.coroutines.launch
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class MatchLineupsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_match_lineups) {
	companion object {
		/**
		 * The defaults read the view model's current values, so each observer passes only the
		 * value that changed and takes the rest as they stand now.
		 */
		fun bindLineups(
				fragment: MatchLineupsFragment,
				data: MatchLineupData? = fragment.viewModel.lineupData.value,
				homeBadgeUrl: String? = fragment.viewModel.currentMatch.value?.homeTeamBadgeUrl,
				awayBadgeUrl: String? = fragment.viewModel.currentMatch.value?.awayTeamBadgeUrl
		) {
			// When no lineup data is available yet, nothing is bound; a later lineupData update
			// triggers the binding.
			if (data != null) {
				// The layout's binding must be a LineupsBindingBase, or this cast throws.
				val binding = fragment.binding as LineupsBindingBase
				binding.setFragment(fragment)
				binding.setLineups(data)
				// Posting runs the runnable later on the field view's queue instead of inside this
				// call.
				binding.homeField.post(FieldPlayersRunnable(binding.homeField, data.home.starters, homeBadgeUrl, false))
				binding.awayField.post(FieldPlayersRunnable(binding.awayField, data.away.starters, awayBadgeUrl, false))
			}
		}
	}

	val viewModel: MatchCommentsViewModel by activityViewModels()
	val homeAdapter by lazy {
		lifecycleOwnerRef().apply {
			setItemVariableId(69)
			setLifecycleOwner(this@MatchLineupsFragment)
		}.build()
	}
	val awayAdapter by lazy {
		SubstitutionBindingBuilder().apply {
			setItemVariableId(11)
			setLifecycleOwner(this@MatchLineupsFragment)
		}.build()
	}

	override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		val viewModel = viewModel
		val match = viewModel.currentMatch.value
		// With no current match, no fetch is started, but the observers below are still
		// registered.
		if (match != null) {
			val externalId = match.externalId
			viewModel.viewModelScope.launch(block = LineupsFetchJob(viewModel, externalId))
		}
		viewModel.lineupData.observeOnFragment(this) { bindLineups(this@MatchLineupsFragment, data = it) }
		// Only the away badge comes from the new match value; the home badge falls back to the
		// default read of currentMatch.
		viewModel.currentMatch.observeOnFragment(this) { bindLineups(this@MatchLineupsFragment, awayBadgeUrl = it?.awayTeamBadgeUrl) }
	}
}
