package app.api

import io.reactivex.Single
import retrofit2.http.GET
import se.velrivik.pitch.model.entities.response.UserStateResponse
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** The club backend's API (Retrofit). */
interface ApiClient {

    @GET("user/gss")
    fun getGssState(): Single<GSSLoginState>

    @GET("user/state")
    fun getUserState(): Single<UserStateResponse>
}
