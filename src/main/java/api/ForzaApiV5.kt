package api

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.scorePredictor.ConfirmScoreBody
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse

/** The backend's v5 API (Retrofit), on the environment's base address plus the API path. */
@JvmSuppressWildcards // Retrofit reads no wildcard parameter types
interface ForzaApiV5 {

    /** One page of the feed in the given order: the main type apart from the other types, with the tags. */
    @GET("feed")
    fun getFeed(
        @Query("order") order: Order,
        @Query("page") take: Int,
        @Query("page_size") skip: Int,
        @Query("main_type") mainType: Type,
        @Query("types[]") types: Set<Type>,
        @Query("tags[]") tags: List<String>
    ): Single<DataResponse<Feed>>

    /** The club's teams of the api variant. */
    @GET("{variant}/teams")
    fun getAvailableTeams(@Path("variant") apiVariant: String): Single<DataResponse<se.velrivik.pitch.model.entities.response.ClubTeam>>

    /** The matches of the api variant's starting-eleven leaderboard, at most [limit]. */
    @GET("{variant}/starting11/leaderboard/matches")
    fun getLeaderboardMatches(@Path("variant") apiVariant: String, @Query("page_size") limit: Int): Single<DataResponse<Match>>

    /** The starting-eleven lineup a user picked for a match (the signed-in user's without [userId]). */
    @GET("starting11/matches/{match_id}/lineup")
    fun getLineup(@Path("match_id") matchId: Long, @Query("user_id") userId: String?): Single<Starting11Lineup>

    /** The fan's place in the starting eleven leaderboard (the profile's points card). */
    @GET("starting11/leaderboards/me")
    fun profileUpdates(): Observable<Starting11UserRank>

    /** The fan's place in the score predictor leaderboard (the profile's score predictor card). */
    @GET("score-predictor/leaderboards/me")
    fun cardUpdates(): Observable<ScorePredictorUserRank>

    /** The fan's place in the score predictor leaderboard of the team's tournament. Path written from the callers' names. */
    @GET("score-predictor/leaderboards/me")
    fun getUserUpdates(@Query("team") teamId: String, @Query("tournament_id") tournamentId: Long): Single<ScorePredictorUserRank>

    /** Sends the fan's score prediction for a match; answers the prediction as stored. */
    @POST("score-predictor/matches/{match_id}/prediction")
    fun confirmScore(@Path("match_id") matchId: Long, @Body body: ConfirmScoreBody): Single<ScorePredictionResponse>

    /** One page of the fan's tickets, as the backend writes them (snake_case fields). */
    @GET("tickets")
    fun getTickets(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<TicketDetailResponse>>

    /** The fan's starting eleven for a match of the api variant. */
    @GET("{variant}/starting11/matches/{match_id}")
    fun getStarting11(@Path("variant") apiVariant: String, @Path("match_id") matchId: Long): Single<se.velrivik.pitch.model.entities.Starting11>

    /** A player's honours (trophies) in the api variant. Path written from the callers' names. */
    @GET("{variant}/players/{player_id}/stats")
    fun getPlayerStats(@Path("variant") apiVariant: String, @Path("player_id") playerId: Long): Single<DataResponse<app.feed2.Trophy>>

    /** Whether the user's starting eleven for a match has been revealed. */
    @GET("starting11/matches/{match_id}/revealed")
    fun getS11Revealed(@Path("match_id") matchId: Long, @Query("user_id") userId: String): Single<se.velrivik.pitch.model.entities.response.SimpleResponse<Boolean>>
}
