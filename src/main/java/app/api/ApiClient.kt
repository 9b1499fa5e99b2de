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

    /**
     * One page of the feed: the main type apart from the other types, the gender tags, the order,
     * and the premium and video flags (left out when null).
     */
    @GET("feed")
    fun getFeed(
        @Query("main_type") mainType: se.velrivik.pitch.model.entities.response.Type?,
        @Query("types[]") types: Set<se.velrivik.pitch.model.entities.response.Type>,
        @Query("tags[]") tags: Set<se.velrivik.pitch.model.entities.FilterTag>,
        @Query("order") order: se.velrivik.pitch.model.entities.request.Order,
        @Query("premium") isPremium: Boolean?,
        @Query("page") take: Int,
        @Query("page_size") skip: Int,
        @Query("video") isVideo: Boolean? = null
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Feed>>

    /** One page of the feed under the dynamic tags (all tags when null). */
    @GET("feed")
    fun getFeed(
        @Query("tags[]") tags: Set<String>?,
        @Query("order") order: se.velrivik.pitch.model.entities.request.Order,
        @Query("page") take: Int,
        @Query("page_size") skip: Int,
        @Query("premium") isPremium: Boolean?
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Feed>>

    /** One page of the items of a type that belong to an owner (a user, a feed item). */
    @GET("feed/{type}/{id}")
    fun getTypesFeed(
        @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @retrofit2.http.Path("id") id: Long,
        @Query("page") take: Int,
        @Query("page_size") skip: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Feed>>

    /** The signed-in user. */
    @GET("user")
    fun getCurrentUser(): Single<se.velrivik.pitch.model.entities.response.User>

    /** One story collection. */
    @GET("stories/{id}")
    fun getComment(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.story.StoryCollection>

    /** One page of the story collections of a feed. */
    @GET("stories")
    fun getComments(
        @Query("feed_id") feedId: Int,
        @Query("page") page: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.story.StoryCollection>>

    /** One page of the comments on a story item. */
    @GET("stories/items/{id}/comments")
    fun getCommentPage(
        @retrofit2.http.Path("id") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    /** One page of the comments on an item of the type. */
    @GET("comments")
    fun getComments(
        @Query("type") type: se.velrivik.pitch.model.entities.response.Type,
        @Query("id") id: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    /** Replaces a comment's text; the updated comment comes back. */
    @retrofit2.http.PUT("comments/{id}")
    fun updateComment(
        @retrofit2.http.Path("id") commentId: Long,
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<se.velrivik.pitch.model.entities.response.Comment>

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
