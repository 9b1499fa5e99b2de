package app.feed

import api.ForzaApiWithTeamSlug
import io.reactivex.Single

/** Sponsors and tournaments, on the backend's calls under the team's address. */
class SponsorRepository(private val api: ForzaApiWithTeamSlug) {

    /** Whether the tournament's matches have the starting-eleven game. */
    fun fetchTournament(apiVariant: String, tournamentId: Long): Single<Boolean> =
        api.getTournament(apiVariant, tournamentId).map { it.isS11Enabled }
}
