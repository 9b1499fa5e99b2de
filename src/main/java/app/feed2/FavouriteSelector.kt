package app.feed2

import io.reactivex.Single
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.Nullable

/** Looks the user's favourite player up among the club's players; empty when the squad no longer has them. */
class FavouriteSelector(private val viewModel: PlayerViewModel) : (User) -> Single<Nullable<Player>> {
    override fun invoke(user: User): Single<Nullable<Player>> =
        viewModel.teamsRepository().apiWithTeamSlug.getPlayers(AppConfig.apiVariant(), PlayerStatus.ALL.value)
            .map { response -> Nullable(response.data.firstOrNull { it.id.toString() == user.favoritePlayerId }) }
}
