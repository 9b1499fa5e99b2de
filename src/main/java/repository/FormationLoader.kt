package repository

import app.feed.FormationBuilder
import app.feed.TeamApiRepository
import io.reactivex.Single
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup

/**
 * A lineup's formation with its holders filled: the api variant's squad is loaded and each picked
 * id is matched to its player. A lineup whose arrangement is no formation fails.
 */
internal class FormationLoader(
    private val repository: TeamApiRepository,
    private val apiVariant: String
) : (Starting11Lineup) -> Single<Starting11Formation> {
    override fun invoke(lineup: Starting11Lineup): Single<Starting11Formation> = repository.apiWithTeamSlug
        .getPlayers(apiVariant, PlayerStatus.ALL.value)
        .map { response ->
            FormationBuilder(lineup)(response.data) ?: throw IllegalStateException("No formation ${lineup.arrangement}")
        }
}
