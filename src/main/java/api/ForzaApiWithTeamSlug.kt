package api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.tournaments.TournamentDetailsResponse
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match

/** The backend's calls under the team's address (Retrofit). */
interface ForzaApiWithTeamSlug {

    /** One match of the app's API variant, by its id. */
    @GET("{variant}/matches/{id}")
    fun getMatch(
        @Path("variant") apiVariant: String,
        @Path("id") matchId: Long
    ): Single<Match>

    /** Posts a comment on a feed item in the app's API variant; the new comment comes back. */
    @POST("{variant}/feed/{id}/comments")
    fun postComment(
        @Path("variant") apiVariant: String,
        @Path("id") feedId: Long,
        @Body request: CommentRequest
    ): Single<Comment>

    /** The squad's players of the api variant, by status (PlayerStatus.value). */
    @GET("{variant}/players")
    fun getPlayers(@Path("variant") apiVariant: String, @Query("status") status: String): Single<DataResponse<Player>>

    /**
     * The squad's players of the api variant sorted by [order] (PlayersOrder's name). The order
     * parameter is written from the callers' names.
     */
    @GET("{variant}/players")
    fun getSquad(@Path("variant") apiVariant: String, @Query("status") status: String, @Query("order") order: String): Single<DataResponse<Player>>

    /** A tournament of the api variant, by its id. */
    @GET("{variant}/tournaments/{id}")
    fun getTournament(@Path("variant") apiVariant: String, @Path("id") tournamentId: Long): Single<TournamentDetailsResponse>

    /** The details of a match of the api variant (venue, referee, attendance). */
    @GET("{variant}/matches/{id}/details")
    fun matchDetails(@Path("variant") apiVariant: String, @Path("id") matchId: Long): Single<se.velrivik.pitch.model.entities.response.SimpleResponse<stats.MatchInfo>>

    /** The timeline entries of a match of the api variant. */
    @GET("{variant}/matches/{id}/timeline")
    fun matchTimeline(@Path("variant") apiVariant: String, @Path("id") matchId: Long): Single<DataResponse<Any>>

    /** The club's basketball matches of the api variant, for the players of [gender] (PlayerGender's name). */
    @GET("{variant}/basketball/matches")
    fun getBasketballMatches(@Path("variant") apiVariant: String, @Query("gender") gender: String?): Single<DataResponse<Match>>

    /** The club's basketball players of the api variant. */
    @GET("{variant}/basketball/players")
    fun getBasketballPlayers(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.BasketballPlayer>>

    /** The club's basketball coaches of the api variant. */
    @GET("{variant}/basketball/coaches")
    fun getBasketballCoaches(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.Coach>>

    /** The club's volleyball players of the api variant. Path written from the callers' names. */
    @GET("{variant}/volleyball/players")
    fun getVolleyballPlayers(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.VolleyballPlayer>>

    /** The club's volleyball coaches of the api variant. Path written from the callers' names. */
    @GET("{variant}/volleyball/coaches")
    fun getVolleyballCoaches(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.Coach>>

    /** The club's volleyball league tables of the api variant. Path written from the callers' names. */
    @GET("{variant}/volleyball/tables")
    fun getVolleyballTables(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.Table>>

    /** The basketball league table of the api variant for [gender] (PlayerGender's name). */
    @GET("{variant}/basketball/standings")
    fun getBasketballStandings(@Path("variant") apiVariant: String, @Query("gender") gender: String): Single<DataResponse<se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry>>

    /** The club's matches of the api variant (its fixtures and results). */
    @GET("{variant}/matches")
    fun getMatches(@Path("variant") apiVariant: String): Single<DataResponse<Match>>
}
