package app.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.response.DataResponse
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
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType

/** The club backend's API (Retrofit). */
interface ApiClient {

    @GET("user/gss")
    fun getGssState(): Single<GSSLoginState>

    @GET("user/state")
    fun getUserState(): Single<UserStateResponse>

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

    // ---- the shop (gss): catalogue, cart and checkout ----

    @GET("shop/categories")
    fun getCategories(): Single<List<ShopCategory>>

    @GET("shop/categories/{id}/products")
    fun getProducts(@Path("id") categoryId: Int): Single<List<ProductInfo>>

    /** The products that only premium members can buy. */
    @GET("shop/products/premium")
    fun getPremiumProducts(): Single<List<ProductInfo>>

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

    /** The subscriptions the user bought as gifts. */
    @GET("user/gifted-purchases")
    fun purchasedGifts(): Single<List<PurchasedGiftDetails>>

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
}
