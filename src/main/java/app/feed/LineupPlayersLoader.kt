/*
 * For a lineup, fetches players from the team-slug API with the stored status and
 * PlayerStatus.ALL, then unwraps the response data and builds the formation with FormationBuilder.
 */
package app.feed

import io.reactivex.Single
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup

internal class LineupPlayersLoader(private val repository: TeamApiRepository, private val status: String) : (Starting11Lineup) -> Single<Starting11Formation> {
    override fun invoke(lineup: Starting11Lineup): Single<Starting11Formation> = repository.apiWithTeamSlug
        .getPlayers(status, PlayerStatus.ALL.value)
        .map(ResponseDataExtractor)
        .map(FormationBuilder(lineup))
}
