package app.feed2

import app.di.appGraph
import io.reactivex.Single
import io.reactivex.functions.Function4
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.Table

/**
 * Loads the team list's rows for the team variant the user chose ([AdsViewModel.teamVariant],
 * the app's variant when none): the team's matches, the tables and the squad, laid out by [HomeItemsCombiner]
 * (fixtures and results, banners, table, squad under their headings).
 */
class TeamDataLoader(private val viewModel: AdsViewModel) {

    /** The gender of the players the sport's page shows; null: all. */
    var gender: PlayerGender? = null

    /** Loads the rows; without [force], only when the list has none yet. */
    fun load(force: Boolean) {
        if (!force && viewModel.items.isNotEmpty()) return
        val variant = viewModel.pageType ?: se.velrivik.pitch.utils.AppConfig.apiVariant()
        val api = viewModel.api()
        val combiner = HomeItemsCombiner<List<Match>, List<Table>, Map<Coach, List<Player>>, List<Player>, List<Any?>>(viewModel)
        viewModel.addDisposable("team_data", Single.zip(
            api.getMatches(variant).map { it.data },
            viewModel.appGraph().createApiClient().getTables().map { it.data.orEmpty() },
            Single.just(emptyMap<Coach, List<Player>>()),
            api.getPlayers(variant, PlayerStatus.ACTIVE.value).map { it.data },
            Function4<List<Match>, List<Table>, Map<Coach, List<Player>>, List<Player>, List<Any?>> { matches, tables, coaches, players ->
                viewModel.players.update(players)
                combiner.apply(matches, tables, coaches, players)
            })
            .subscribe({ rows ->
                viewModel.teamState.postValue(rows)
            }, { error ->
                viewModel.logger().error.log("Can't load the team: ${error.message}")
            }))
    }
}
