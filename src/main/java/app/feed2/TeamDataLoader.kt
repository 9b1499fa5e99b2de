package app.feed2

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.team.PlayerGender
import items.SectionHeaderItem

/**
 * Loads the team list's rows for the team variant the user chose ([AdsViewModel.selectedVariant],
 * the app's variant when none): the club's banners and the squad, under their headings.
 */
class TeamDataLoader(private val viewModel: AdsViewModel) {

    /** The gender of the players the sport's page shows; null: all. */
    var gender: PlayerGender? = null

    /** Loads the rows; without [force], only when the list has none yet. */
    fun load(force: Boolean) {
        if (!force && viewModel.items.isNotEmpty()) return
        val variant = viewModel.pageType ?: se.velrivik.pitch.utils.AppConfig.apiVariant()
        viewModel.addDisposable("team_data", viewModel.api().getPlayers(variant, PlayerStatus.ACTIVE.value)
            .map { it.data }
            .subscribe({ players ->
                viewModel.players.update(players)
                viewModel.teamState.postValue(rows(players))
            }, { error ->
                viewModel.logger().error.log("Can't load the team: ${error.message}")
            }))
    }

    private fun rows(players: List<se.velrivik.pitch.model.entities.response.Player>): List<Any?> = buildList {
        viewModel.firstBanner.value?.let { add(it) }
        viewModel.secondBanner.value?.let { add(it) }
        if (players.isNotEmpty()) {
            add(SectionHeaderItem(R.string.squad, R.string.to_squad, SquadAction(viewModel)))
            add(if (players[0].showNumber) AdsViewModel.NumberedPlayers(players) else AdsViewModel.PlayersOnly(players))
            add(viewModel.squadFooter)
        }
    }
}
