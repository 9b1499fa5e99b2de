package app.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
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
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.request.shop.DoShopPurchase
import se.velrivik.pitch.model.entities.request.shop.FinalizeCartChanges
import se.velrivik.pitch.model.entities.request.shop.UpdateCartProductAmount
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.response.shop.GssPaymentMethod
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.Secure3DInfo
import se.velrivik.pitch.model.entities.response.shop.ShippingMethod
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.model.entities.social.PollAnswerBody
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.SocialInfo

/** The club backend's API (Retrofit). */
@JvmSuppressWildcards // Retrofit reads no wildcard parameter types (Set<? extends Type>)
interface ApiClient {
    /** The cashless cards linked to the user's account. */
    @GET("cashless/cards")
    fun cashlessCards(): Single<List<se.velrivik.pitch.model.entities.cashless.CashlessCard>>

    /** The balance of one cashless card. */
    @GET("cashless/cards/{id}/balance")
    fun cashlessBalance(@Path("id") cardId: Long): Single<se.velrivik.pitch.model.entities.cashless.CashlessBalance>

    /** The latest transactions of the user's cashless cards, newest first, a page at a time. */
    @GET("cashless/transactions")
    fun cashlessTransactions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.cashless.CashlessTransaction>>

    /** Links a cashless card to the user's account. */
    @POST("cashless/cards")
    fun connectCard(@Body request: se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest): Single<se.velrivik.pitch.model.entities.cashless.CashlessEntryCardResponse>

    /** Renames a linked cashless card. */
    @PATCH("cashless/cards/{id}")
    fun updateCard(@Path("id") cardId: Long, @Body request: se.velrivik.pitch.model.entities.cashless.UpdateCashlessCardRequest): Single<se.velrivik.pitch.model.entities.cashless.CashlessEntryCardResponse>

    /** The user's match-card vouchers, as the profile lists them. */
    @GET("match_card/events")
    fun getMatchCardEvents(): Single<DataResponse<se.velrivik.pitch.model.entities.vouchers.VoucherResponse>>

    /** The stats service's line-ups of a match, by the match's external id (path written from the callers' names). */
    @GET("stats/matches/{external_id}/lineups")
    fun getMatchLineups(@Path("external_id") externalId: Long): Single<se.velrivik.pitch.model.entities.response.SimpleResponse<se.velrivik.pitch.model.entities.match.MatchLineupData>>

    /** Saves the profile form of the user. */
    @PATCH("users/{id}/profile")
    fun updateProfile(@Path("id") id: String?, @Body request: se.velrivik.pitch.model.entities.request.ProfileUpdateRequest): Single<User>

    /** Signs an admin user in to the admin tools; the answer is shown to the admin as it is. */
    @POST("admin/login")
    fun adminPass(): Single<se.velrivik.pitch.model.entities.response.AdminPassResponse>

    /** The user's loyalty points, tier and streak. */
    @GET("loyalty/score")
    fun loyaltyScore(): Single<se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreResponse>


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

    /** One feed entry of the type, with its details. */
    @GET("feed/{type}/{id}/details")
    fun getFeedById(
        @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @retrofit2.http.Path("id") id: Long
    ): Single<se.velrivik.pitch.model.entities.response.Feed>

    /** Where a feed item of the type (its backend name) plays from: its media details. Path written from the callers' names. */
    @GET("feed/{type}/{id}/details")
    fun getFeedDetails(
        @retrofit2.http.Path("type") type: String,
        @retrofit2.http.Path("id") id: Long
    ): Single<se.velrivik.pitch.model.entities.response.content.FeedDetails>

    /** The matches (fixtures and results) of the team of the api variant, at most [take] of them. Path written from the callers' names. */
    @GET("matches")
    fun getMatches(
        @Query("team") apiVariant: String,
        @Query("page_size") take: Int
    ): Single<List<se.velrivik.pitch.model.entities.team.Match>>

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

    /**
     * Marks the story item [itemId] of the collection [collectionId] as seen by the user. Path
     * written from the callers' names.
     */
    @POST("stories/{collectionId}/items/{itemId}/seen")
    fun markItemSeen(
        @retrofit2.http.Path("collectionId") collectionId: Long,
        @retrofit2.http.Path("itemId") itemId: Long
    ): io.reactivex.rxjava3.core.Single<Unit>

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

    /** Adds the user's comment on an item of the type; the new comment comes back. */
    @POST("comments")
    fun addComment(
        @Query("type") type: se.velrivik.pitch.model.entities.response.Type,
        @Query("id") id: Long,
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<se.velrivik.pitch.model.entities.response.Comment>

    /** Deletes one of the user's articles (path written from the callers' names). */
    @DELETE("articles/{id}")
    fun deleteArticle(@retrofit2.http.Path("id") articleId: Long): Completable

    /** Publishes a new article of the user; the new article comes back (path written from the callers' names). */
    @POST("articles")
    fun saveArticle(
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.ArticleRequest
    ): Single<se.velrivik.pitch.model.entities.response.Feed>

    /** Saves the user's edit of one of their articles; the saved article comes back (path written from the callers' names). */
    @retrofit2.http.PUT("articles/{id}")
    fun saveArticleUpdate(
        @retrofit2.http.Path("id") articleId: Long,
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.ArticleRequest
    ): Single<se.velrivik.pitch.model.entities.response.Feed>

    /** Posts the user's comment on a feed entry of the type; the new comment comes back. Path written from the callers' names. */
    @POST("feed/{type}/{id}/comments")
    fun postComment(
        @Path("id") id: Long,
        @Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<SingleDataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    /** Deletes one of the user's feed entries of the type. Path written from the callers' names. */
    @DELETE("feed/{type}/{id}")
    fun deleteFeed(
        @Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @Path("id") id: Long
    ): Completable

    /** Deletes one of the user's forum topics. */
    @DELETE("topics/{id}")
    fun deleteTopic(@retrofit2.http.Path("id") topicId: Long): Completable

    /** Creates a forum topic; the new topic comes back. */
    @POST("topics")
    fun createTopic(
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.TopicRequest
    ): Single<se.velrivik.pitch.model.entities.response.Feed>

    /** Saves the user's edit of a forum topic; the saved topic comes back. */
    @retrofit2.http.PUT("topics/{id}")
    fun editTopic(
        @retrofit2.http.Path("id") topicId: Long,
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.TopicRequest
    ): Single<se.velrivik.pitch.model.entities.response.Feed>

    /** Reports a forum topic to the club's moderators. */
    @POST("topics/{id}/report")
    fun reportTopic(@retrofit2.http.Path("id") topicId: Long): Completable

    /** One forum topic, as its details screen shows it. Path written from the callers' names. */
    @GET("topics/{id}")
    fun getTopic(@retrofit2.http.Path("id") topicId: Long): Single<se.velrivik.pitch.model.entities.response.Feed>

    /**
     * Reports a feed item of the type (a forum topic) to the club's moderators. Path written from
     * the callers' names.
     */
    @POST("feed/{type}/{id}/report")
    fun reportTopic(
        @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @retrofit2.http.Path("id") id: Long
    ): Completable

    /** Reports a feed item of the type to the club's moderators ([reportTopic]'s path), as the topic menu names it. */
    @POST("feed/{type}/{id}/report")
    fun reportFeed(
        @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type,
        @retrofit2.http.Path("id") id: Long
    ): Completable

    /** Deletes a comment on an item of the type. */
    @DELETE("comments/{comment_id}")
    fun deleteComment(
        @retrofit2.http.Path("comment_id") commentId: Long,
        @Query("type") type: se.velrivik.pitch.model.entities.response.Type,
        @Query("id") ownerId: Long
    ): Completable

    /** Blocks a user, whose comments the user no longer sees. */
    @POST("users/{id}/block")
    fun blockUser(@retrofit2.http.Path("id") userId: String): Completable

    /** Reports a comment to the moderators. */
    @POST("comments/{id}/report")
    fun reportComment(@retrofit2.http.Path("id") commentId: Long): Completable

    /** Replaces a comment's text; the updated comment comes back. */
    @retrofit2.http.PUT("comments/{id}")
    fun updateComment(
        @retrofit2.http.Path("id") commentId: Long,
        @retrofit2.http.Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<se.velrivik.pitch.model.entities.response.Comment>

    @GET("user/gss")
    fun getGssState(): Single<GSSLoginState>

    /**
     * Signs the fan in to the shop (GSS) with the shop account; the new shop login state comes back.
     * Path written from the callers' names.
     */
    @POST("user/gss/login")
    fun loginToShop(@Body request: se.velrivik.pitch.model.entities.request.shop.LoginToShop): Single<GSSLoginState>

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

    /**
     * One page of the questions of a match, from [cursor] on (all when null). Path written from
     * the callers' names.
     */
    @GET("questions")
    fun getMatchQuestions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("only_own") onlyOwn: Boolean,
        @Query("match_id") matchId: Long,
        @Query("cursor") cursor: Long?
    ): Single<DataResponse<Question>>

    /** Opens a session for this install; the user and tokens come back. */
    @POST("user/session")
    fun createSession(@Body request: SessionRequest): Single<TokensResponse>

    /**
     * A sign-in challenge to sign with the PIN's key, and the token it goes with. Path written from
     * the callers' names.
     */
    @POST("user/auth/challenge")
    fun getAuthChallenge(): Single<se.velrivik.pitch.model.entities.response.ChallengeWithToken>

    /**
     * Signs in with the signed challenge; the user and tokens come back. Path written from the
     * callers' names.
     */
    @POST("user/auth/pin")
    fun loginWithPin(@Body request: se.velrivik.pitch.model.entities.request.PinLoginRequest): Single<TokensResponse>

    /** Registers the public key of the user's new PIN (`publicKey`, X.509 in Base64). Path written from the callers' names. */
    @POST("user/auth/pin/key")
    fun registerPinKey(@Body request: Map<String, String>): Completable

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

    /** Clears the user's onboarding answers, so it starts again; [keepSession] keeps the user signed in. */
    @DELETE("user/onboarding")
    fun clearOnboarding(@Query("keep_session") keepSession: Boolean): io.reactivex.Completable

    /**
     * Marks the user's onboarding as done; [type] is how it ended (default, web_user, with_premium).
     * Path written from the callers' names.
     */
    @POST("user/onboarding/complete")
    fun completeOnboarding(@Query("type") type: String): io.reactivex.Completable

    /** Completes the onboarding [onboardingIdentifier]; the server replies with the messages to show after it. */
    @POST("onboarding/{id}/complete")
    fun updateUser(@Path("id") onboardingIdentifier: String?): Single<List<se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message>>

    /** One video (the video details screen). */
    @GET("videos/{id}")
    fun getVideo(@Path("id") id: Long): Single<SingleDataResponse<se.velrivik.pitch.model.entities.response.Video>>

    /** One video, for a screen that shows its comments newest first. */
    @GET("videos/{id}?order=newest")
    fun getVideoNewestFirst(@Path("id") id: Long): Single<SingleDataResponse<se.velrivik.pitch.model.entities.response.Video>>

    /** One page of a video's comments, oldest first or newest first ([order] "newest"). */
    @GET("videos/{id}/comments")
    fun getVideoComments(
        @Path("id") id: Long,
        @Query("order") order: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    /** Posts a comment on a video. */
    @POST("videos/{id}/comments")
    fun postComment(
        @Path("id") id: Long,
        @Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<SingleDataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    /** Posts a comment on a video whose comments show newest first. */
    @POST("videos/{id}/comments?order=newest")
    fun postCommentNewestFirst(
        @Path("id") id: Long,
        @Body request: se.velrivik.pitch.model.entities.request.CommentRequest
    ): Single<SingleDataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    @POST("user/mute_notifications")
    fun muteNotifications(@Body request: MuteNotificationsRequest): Single<SimpleResponse<Any>>

    @GET("tables")
    fun getTables(): Single<SimpleResponse<List<se.velrivik.pitch.model.entities.team.Table>>>

    /**
     * The squad player born on a day (yyyy-MM-dd), the fan's birthday match; an empty value when
     * no player shares the day.
     */
    @GET("players/birthday")
    fun getByDate(@Query("date") date: String): Single<se.velrivik.pitch.utils.Nullable<se.velrivik.pitch.model.entities.response.Player>>

    /**
     * The squad players a new fan picks a favourite from, with names in [language] (player search,
     * onboarding entry). Path written from the callers' names.
     */
    @GET("players/onboarding")
    fun allAsOnboarding(@Query("language") language: String): Single<DataResponse<se.velrivik.pitch.model.entities.response.Player>>

    /** The players the shop can print on a jersey (player search, shop entry). Path written from the callers' names. */
    @GET("players/shop")
    fun allAsShop(): Single<DataResponse<se.velrivik.pitch.model.entities.response.Player>>

    // ---- the shop (gss): catalogue, cart and checkout ----

    @GET("shop/categories")
    fun getCategories(): Single<List<ShopCategory>>

    @GET("shop/categories/{id}/products")
    fun getProducts(@Path("id") categoryId: Int): Single<List<ProductInfo>>

    /** The products that only premium members can buy. */
    @GET("shop/products/premium")
    fun getPremiumProducts(): Single<List<ProductInfo>>

    /** One product with its pictures, prices and sizes (the product details screen). */
    @GET("shop/products/{id}")
    fun getProduct(@Path("id") productId: Int): Single<se.velrivik.pitch.model.entities.response.shop.Product>

    /** The stickers a customizable product can carry, with their prices. */
    @GET("shop/products/{id}/stickers")
    fun getProductStickers(@Path("id") productId: Int): Single<List<se.velrivik.pitch.model.entities.response.shop.StickerInfo>>

    /** The products recommended with one product (the product details screen); path written from the callers' names. */
    @GET("shop/products/{id}/recommended")
    fun getRecommendedProducts(@Path("id") productId: Int): Single<List<ProductInfo>>

    @POST("shop/cart/products")
    fun addToCart(@Body product: AddProductToCart): io.reactivex.rxjava3.core.Completable

    @GET("shop/cart")
    fun getCartState(): Single<CartState>

    @PUT("shop/cart/products")
    fun updateCartProductAmount(@Body amount: UpdateCartProductAmount): Completable

    @DELETE("shop/cart/products/{id}")
    fun removeCartProduct(@Path("id") cartItemId: Int): Completable

    @DELETE("shop/cart/coupon")
    fun removeCouponCode(): Completable

    /** [removeCouponCode] under the name the coupon dialog gives it. Path written from the callers' names. */
    @DELETE("shop/cart/coupon")
    fun removeCoupon(): Completable

    /** Applies a discount code to the cart. Path written from the callers' names. */
    @POST("shop/cart/coupon")
    fun applyDiscount(@Body code: se.velrivik.pitch.model.entities.request.shop.DiscountCode): Completable

    /** Sets addresses, delivery and payment of the cart; answers the cart as it then stands. */
    @PUT("shop/cart")
    fun finalizeCartChanges(@Body changes: FinalizeCartChanges): Single<CartState>

    @GET("shop/addresses")
    fun getAddresses(): Single<List<Address>>

    @GET("shop/addresses/{id}/shipping-methods")
    fun getShippingMethods(@Path("id") addressId: Int): Single<List<ShippingMethod>>

    @GET("shop/payment-method")
    fun getPaymentMethod(): Single<GssPaymentMethod>

    /** Places the order; answers the bank's 3-D Secure page. */
    @POST("shop/purchase")
    fun doPurchase(@Body purchase: DoShopPurchase): Single<Secure3DInfo>

    /** Finalizes an order once the bank's 3-D Secure page has confirmed it (CartViewModel's payment finalization). Path written from the callers' names. */
    @POST("shop/purchase/{id}/finalize")
    fun finalizePayment(@Path("id") purchaseId: Int): Completable

    /** The subscriptions the user bought as gifts. */
    @GET("user/gifted-purchases")
    fun purchasedGifts(): Single<List<PurchasedGiftDetails>>

    /** A received gift: who sent it, how long it lasts and whether it was used. */
    @GET("gifts/{giftId}")
    fun getGiftDetails(@Path("giftId") giftId: String): Single<se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails>

    /** Activates a received gift on the user's account. */
    @POST("gifts/activate")
    fun activateGift(@Body request: se.velrivik.pitch.model.entities.request.giftsubscription.GiftActivateRequest): Completable

    // ---- the shop's dictionaries and the user's wardrobe (RxJava 3) ----

    @GET("shop/countries")
    fun getCountries(): io.reactivex.rxjava3.core.Single<List<Address.Country>>

    @GET("shop/countries/{country}/cities")
    fun getCities(@Path("country") countryId: Int): io.reactivex.rxjava3.core.Single<List<Address.City>>

    @GET("shop/countries/{country}/cities/{city}/districts")
    fun getDistricts(
        @Path("country") countryId: Int,
        @Path("city") cityId: Int
    ): io.reactivex.rxjava3.core.Single<List<Address.District>>

    /** The products the user has bought. */
    @GET("shop/wardrobe")
    fun getWardrobeItems(): io.reactivex.rxjava3.core.Single<List<WardrobeItem>>

    /** The user's chats (the chats list and the main activity's chat bubble). */
    @GET("chats")
    fun getChats(): Single<List<se.velrivik.pitch.model.entities.chat.Chat>>

    /** The steps of a chat so far, oldest first. */
    @GET("chats/{chatId}/history")
    fun getHistory(@Path("chatId") chatId: Long): Single<se.velrivik.pitch.model.entities.chat.response.ChatHistory>

    /** The step a chat waits on, with the steps that lead to it. */
    @GET("chats/{chatId}/active_step")
    fun getActiveStep(@Path("chatId") chatId: Long): Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStepResponse>

    /** Answers the chat's step [stepId]; the server replies with the chat's next steps. */
    @POST("chats/{chatId}/steps/{stepId}/answer")
    fun sendAnswer(
        @Path("chatId") chatId: Long,
        @Path("stepId") stepId: String,
        @Body answer: se.velrivik.pitch.model.entities.chat.StepAnswer
    ): Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStepResponse>

    /** Where a file for the chat's attachment [attachmentId] of [contentType] is uploaded to. */
    @POST("chats/files")
    fun newFile(@Query("attachment_id") attachmentId: Long, @Query("content_type") contentType: String): Single<se.velrivik.pitch.model.entities.chat.response.FileNewResponse>

    /** Uploads a file's [body] to the address [fileUrl] the backend gave for it. */
    @PUT
    fun uploadFileRequest(@Url fileUrl: String, @Body body: okhttp3.RequestBody): io.reactivex.Completable

    /**
     * Skips the rest of the onboarding for the signed-in user ([body]: the empty request the
     * register chat's skip button sends). Path written from the callers' names.
     */
    @POST("user/onboarding/skip")
    fun skipOnboardingRequest(@Body body: Any): io.reactivex.Completable

    /** The skip, as the register chat's binding calls it. */
    fun skipOnboarding(body: Any): Completable = skipOnboardingRequest(body)

    /** The same upload, under the name the chat's attachments call it by. */
    fun uploadFile(fileUrl: String, body: okhttp3.RequestBody): Completable = uploadFileRequest(fileUrl, body)

    /** Takes back the chat's last answer; the server replies with the step that is active again. */
    @DELETE("chats/{chatId}/steps/last")
    fun deleteStep(@Path("chatId") chatId: Long): Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStepResponse>

    /** Sends the user's answer to a poll (or man of the match vote). */
    @POST("polls/{id}/answer")
    fun answerPoll(@Path("id") pollId: Long, @Body body: PollAnswerBody): Completable

    /** The counts of the social tab for the given question types. */
    @GET("questions/info")
    fun getSocialInfo(@Query("question_types[]") questionTypes: Set<QuestionType>): Single<SocialInfo>

    /** One quiz with its steps. */
    @GET("quizzes/{id}")
    fun getQuiz(@Path("id") quizId: Long): Single<Quiz>

    /** Sends the user's answers to a quiz (a JSON body) and gives back the quiz with its score. */
    /** The club's banners of every screen slot (each names its slot in identifier). */
    @GET("ad_banners")
    fun getAdBanners(): Single<List<se.velrivik.pitch.model.entities.response.AdBanner>>

    /** One page of a game's leaderboard ([game]: "starting11" or "score_predictor") of the api variant. */
    @GET("{variant}/{game}/leaderboard")
    fun getLeaderboard(
        @Path("variant") apiVariant: String,
        @Path("game") game: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<DataResponse<se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank>>

    /** The signed-in user's place in a game's leaderboard of the api variant. */
    @GET("{variant}/{game}/leaderboard/rank")
    fun getLeaderboardRank(
        @Path("variant") apiVariant: String,
        @Path("game") game: String
    ): io.reactivex.rxjava3.core.Single<se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank>

    /** A user's score prediction for a match (the signed-in user's, or a friend's by [userId]). */
    @GET("score_predictor/matches/{match_id}/prediction")
    fun getUserPrediction(
        @Path("match_id") matchId: Long,
        @Query("user_id") userId: String
    ): Single<se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionResponse>

    /** The dynamic tags the feed can be filtered by. */
    @GET("feed/tags")
    fun getFeedTags(): Single<DataResponse<se.velrivik.pitch.model.entities.response.DynamicTag>>

    /** The carousel at the top of the feed. */
    @GET("carousel")
    fun getCarousel(): Single<SingleDataResponse<se.velrivik.pitch.model.entities.carousel.CarouselListResponse>>

    /** The matches pinned above the feed. */
    @GET("matches/pinned")
    fun getPinnedMatches(): io.reactivex.rxjava3.core.Single<DataResponse<se.velrivik.pitch.model.entities.team.Match>>

    /** One page of the club channel's video series. */
    @GET("series")
    fun getSeries(@Query("page") page: Int, @Query("page_size") pageSize: Int): io.reactivex.rxjava3.core.Single<DataResponse<se.velrivik.pitch.model.entities.series.Series>>

    /** The video series of the club's channel. */
    @GET("series")
    fun getSeriesList(): Single<DataResponse<se.velrivik.pitch.model.entities.series.Series>>

    /** One video series of the club's channel. */
    @GET("series/{id}")
    fun getSeries(@Path("id") seriesId: Long): Single<SingleDataResponse<se.velrivik.pitch.model.entities.series.Series>>

    /** The videos of a series, newest first. */
    @GET("series/{id}/videos")
    fun getSeriesVideos(@Path("id") seriesId: Long): Single<DataResponse<se.velrivik.pitch.model.entities.response.Feed>>

    /** The players of the api variant that a starting eleven is picked from. */
    @GET("{variant}/starting11/players")
    fun getStarting11Players(@Path("variant") apiVariant: String): Single<se.velrivik.pitch.model.entities.starting11.Starting11Players>

    /**
     * Saves the fan's starting eleven squad: its arrangement and the players' ids in holder order.
     * Path written from the callers' names.
     */
    @POST("starting11/squad")
    fun saveStarting11Squad(@Body lineup: se.velrivik.pitch.model.entities.starting11.Starting11Lineup): Completable

    @POST("quizzes/{id}/answers")
    fun answerQuiz(@Path("id") quizId: Long, @Body body: okhttp3.RequestBody): Single<Quiz>

    /** The user's active subscription (membership). */
    @GET("user/subscription")
    fun activeSubscription(): io.reactivex.rxjava3.core.Single<se.velrivik.pitch.model.entities.response.ActiveSubscription>

    /** Sends a one-time code to the phone number. */
    @POST("auth/phone/otp")
    fun sendOtp(@Body request: se.velrivik.pitch.model.entities.request.PhoneOtpRequest): Completable

    /** Signs in with the code sent to the phone number. */
    @POST("auth/phone/confirm")
    fun confirmPhone(@Body request: se.velrivik.pitch.model.entities.request.PhoneOtpRequest): Single<AuthToken>

    /**
     * Signs in with the code sent to the phone number, within the app session, with the app check
     * token. Path written from the callers' names.
     */
    @POST("auth/phone/confirm")
    fun confirmPhone(
        @Body request: se.velrivik.pitch.model.entities.request.ConfirmPhoneRequest,
        @retrofit2.http.Header("X-Firebase-AppCheck") appCheckToken: String
    ): Single<AuthToken>

    /**
     * A token of the user [userId], asked for with the session's bearer [authorization]. Path written
     * from the callers' names.
     */
    @GET("users/{id}/token")
    fun fetchUserToken(
        @retrofit2.http.Header("Authorization") authorization: String?,
        @Path("id") userId: String
    ): Single<AuthToken>

    /** The user's token, as the token fetcher asks for it with the bare access token (none: no header). */
    fun fetchToken(accessToken: String?, userId: String): Single<AuthToken> =
        fetchUserToken(accessToken?.let { "Bearer $it" }, userId)

    /** The onboarding variant the backend gave the user. */
    @GET("users/{id}/onboarding")
    fun getAbIdentifier(@Path("id") userId: String): Single<se.velrivik.pitch.model.entities.response.onboarding.OnboardingABIdentifier>

    /** Confirms the email address [email] with the [code] the backend mailed to it. */
    @POST("auth/email/confirm")
    fun confirmEmail(@Query("email") email: String, @Query("code") code: String): io.reactivex.Completable

    /** Mails the signed-in user's address its verification link again. Path written from the callers' names. */
    @POST("user/email/verification/resend")
    fun resendVerificationMailRequest(): io.reactivex.Completable

    /** The resend, as the mail verification screen's binding calls it. */
    fun resendVerificationMail(): app.async.Operation = app.async.Operation.wrap(resendVerificationMailRequest())

    /** Mails a new confirmation code to [email]. */
    @POST("auth/email/resend")
    fun resendEmailCode(@Query("email") email: String): io.reactivex.Completable

    /** Sets a new password with the reset code the backend mailed. */
    @POST("auth/email/password")
    fun setPasswordFromResetCode(@Body request: se.velrivik.pitch.model.entities.request.ResetEmailPasswordRequest): io.reactivex.Completable

    /** Signs in with email and password; the backend answers with the user's tokens. */
    @POST("auth/email")
    fun emailAuthorization(@Body request: se.velrivik.pitch.model.entities.request.EmailSessionRequest): Single<AuthToken>

    /** How to connect the social account of a provider. */
    @GET("oauth/providers/{id}")
    fun getProviderDetails(@Path("id") providerId: String): io.reactivex.rxjava3.core.Single<se.velrivik.pitch.model.entities.oauth.OauthProviderDetails>

    /**
     * Whether the signed-in user holds a season ticket; the premium screen offers the exclusive plan then.
     * Path written from the callers' names.
     */
    @GET("users/me/season_ticket_holder_status")
    fun getSeasonTicketHolderStatus(): Single<se.velrivik.pitch.model.entities.response.UserSeasonHolderStatus>
}
