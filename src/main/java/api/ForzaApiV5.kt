package api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

/** The backend's v5 API (Retrofit), on the environment's base address plus the API path. */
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
}
