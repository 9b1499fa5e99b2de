/*
 * Builds a Retrofit instance for the ticketing shop, using the client and Gson from their
 * providers.
 */
package app.di2

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import se.velrivik.pitch.utils.CurrentClub
import se.velrivik.pitch.utils.ProdEnvironment

class EnvApiFactory(
    private val module: RetrofitFactory,
    private val clientProvider: Provider<OkHttpClient>,
    private val gsonProvider: Provider<Gson>
) : Factory<Any> {
    override fun get(): Any {
        val client: OkHttpClient = clientProvider.get()
        val gson: Gson = gsonProvider.get()
        // The environment URLs are read, but requests go to the fixed host below.
        if (ProdEnvironment.isProduction) {
            CurrentClub.ticketingConfig.productionUrl
        } else {
            CurrentClub.ticketingConfig.stagingUrl
        }
        // Retrofit rejects a base URL that does not end in a slash, so the trailing slash is
        // required.
        return RetrofitFactory.createRetrofit("https://shop.example:4431/", client, gson)
    }
}
