package se.velrivik.pitch.ui.fragment

import android.net.Uri
import android.view.View
import app.feed.DataResponseExtractor
import app.feed.MappingFunction
import app.feed2.SquadLoadObserver
import app.feed3.ObserverAdapter
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.utils.JuarezFlavor

class SquadPlayerClickListener(private val fragment: SquadFragment) : Function2<View, Player, Unit> {
	override operator fun invoke(p1: View, p2: Player) {
		val flavor = JuarezFlavor.current
		// Loading stats takes precedence. External links are tried only when stats are disabled
		// for this flavor.
		if (flavor.squadConfig().playerStatsEnabled) {
			val viewModel = fragment.viewModel
			val repository = viewModel.playerRepository()
			val id = p2.id
			val apiVariant = viewModel.apiVariant
			val request = repository.api.getPlayerStats(apiVariant, id)
			val mapper = MappingFunction<se.velrivik.pitch.model.entities.response.DataResponse<app.feed2.Trophy>, List<app.feed2.Trophy>>(7, DataResponseExtractor)
			val mapped = pw.p_2(request, mapper)
			val observer = SquadLoadObserver(viewModel, p2)
			val consumer = ObserverAdapter(8, observer)
			// The view model tracks the request under a fixed key.
			viewModel.addDisposable("get_player_stats", pw.i_2(mapped, consumer).subscribe())
		} else if (flavor.squadConfig().externalPlayerLinksEnabled) {
			// A click on a player without an external URL does nothing.
			if (p2.externalPlayerUrl != null) {
				val context = fragment.requireContext()
				val uri = Uri.parse(p2.externalPlayerUrl)
				fragment.urlOpener.open(context, uri)
			}
		}
	}
}
