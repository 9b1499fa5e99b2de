package app.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.request.SessionRequest
import se.velrivik.pitch.model.entities.request.UserRequest
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.SimpleResponse
import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.response.TokensResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStateResponse
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType

/** The club backend's API (Retrofit). */
interface ApiClient {

    @GET("user/gss")
    fun getGssState(): Single<GSSLoginState>

    @GET("user/state")
    fun getUserState(): Single<UserStateResponse>

    /** Registers this install's push token for the signed-in user. */
    @POST("user/push")
    fun registerPush(@Body request: RegisterPushRequest): Completable

    /** One page of the quiz and poll questions, only the user's own when onlyOwn is set. */
    @GET("questions")
    fun findQuestions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("only_own") onlyOwn: Boolean,
        @Query("question_types[]") questionTypes: Set<QuestionType>
    ): Single<DataResponse<Question>>

    /** One page of the questions of a match. */
    @GET("questions")
    fun getMatchFeed(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("only_own") onlyOwn: Boolean,
        @Query("match_id") matchId: Long
    ): Single<DataResponse<Question>>

    /** Opens a session for this install; the user and tokens come back. */
    @POST("user/session")
    fun createSession(@Body request: SessionRequest): Single<TokensResponse>

    /** New tokens for the refresh token. */
    @POST("user/session/refresh")
    fun refreshToken(@Body token: RefreshToken): Single<AuthToken>

    /** Ends the session on the backend. */
    @DELETE("user/session")
    fun logout(): Completable

    /** The signed-in user. */
    @GET("user/me")
    fun getMe(): Single<User>

    @GET("users/{id}")
    fun getUserById(@Path("id") id: String?): Single<SingleDataResponse<User>>

    @PATCH("users/{id}")
    fun updateUser(@Path("id") id: String?, @Body request: UserRequest): Single<User>

    @POST("user/mute_notifications")
    fun muteNotifications(@Body request: MuteNotificationsRequest): Single<SimpleResponse<Any>>
}
