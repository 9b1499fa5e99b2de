/*
 * Builds the Retrofit instance for the club API on each get call, from the client and Gson taken
 * from their providers and a base URL made of the production base URL followed by the current
 * club's API path.
 */
package app.di2

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import se.velrivik.pitch.utils.CurrentClub
import se.velrivik.pitch.utils.ProdEnvironment

class BaseApiFactory(
    private val module: RetrofitFactory,
    private val clientProvider: Provider<OkHttpClient>,
    private val gsonProvider: Provider<Gson>
) : Factory<Any> {
    override fun get(): Any {
        val client: OkHttpClient = clientProvider.get()
        val gson: Gson = gsonProvider.get()
        return RetrofitFactory.createRetrofit(
            "${ProdEnvironment.baseUrl}${CurrentClub.apiPath}",
            client,
            gson
        )
    }
}
