package collectid

import com.google.gson.Gson
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.collectid.CollectIdVerifyResponse
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.collectid.CollectIdError

/** The backend's Collect ID products: verifying the tags the user scans. */
class CollectIdRepository(retrofit: Retrofit, gson: Gson) {

    val api = CollectIdApi(retrofit.create(CollectIdService::class.java), gson)

    interface CollectIdService {
        @POST("collect_id/verify")
        fun verifyTag(@Query("tag") tag: String): Single<CollectId>

        @GET("collect_id/user_products")
        fun getInventory(): Single<DataResponse<CollectId>>

        @GET("collect_id/products")
        fun getProducts(): Single<DataResponse<se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct>>

        @GET("collect_id/user_products/{id}/history")
        fun getProductHistory(@Path("id") userProductId: Long): Single<DataResponse<CollectIdProductHistory>>
    }

    /**
     * A verified tag gives its product; a refusal whose body the server explains gives that
     * explanation; any other failure stays an error.
     */
    class CollectIdApi(private val service: CollectIdService, private val gson: Gson) {

        /** The history of one of the user's products, a page of entries. */
        fun getProductHistory(userProductId: Long): Single<DataResponse<CollectIdProductHistory>> =
            service.getProductHistory(userProductId)

        /** The products the user has collected (verified tags). */
        fun getInventory(): io.reactivex.rxjava3.core.Single<List<CollectId>> =
            service.getInventory().map { it.data }.toRx3()

        /** The Collect ID products on offer. */
        fun getProducts(): io.reactivex.rxjava3.core.Single<List<se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct>> =
            service.getProducts().map { it.data }.toRx3()

        fun verifyTag(tag: String): Single<CollectIdVerifyResponse> =
            service.verifyTag(tag)
                .map<CollectIdVerifyResponse> { CollectIdVerifyResponse.CollectIdVerified(it) }
                .onErrorResumeNext { error: Throwable ->
                    val body = (error as? HttpException)?.response()?.errorBody()?.string() ?: (error as? ForzaException)?.message
                    val reason = body?.let { runCatching { gson.fromJson(it, CollectIdError::class.java) }.getOrNull() }
                    if (reason?.errors?.message != null) {
                        Single.just(CollectIdVerifyResponse.CollectIdVerificationError(reason))
                    } else {
                        Single.error(error)
                    }
                }
    }
}

/** An RxJava 2 request as an RxJava 3 Single (the profile combines these with RxJava 3). */
private fun <T : Any> Single<T>.toRx3(): io.reactivex.rxjava3.core.Single<T> =
    io.reactivex.rxjava3.core.Single.create { emitter ->
        val disposable = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }
