/*
 * Dagger factory that builds a Retrofit whose base URL joins Environment.getBaseUrl() with
 * ApiConfig.getApiPath(), taking the client and Gson from their providers.
 */
package app.di2

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import se.velrivik.pitch.utils.ApiConfig
import se.velrivik.pitch.utils.Environment

class ForzaRetrofitProvider(
    val module: RetrofitFactory,
    val clientProvider: Provider<OkHttpClient>,
    val gsonProvider: Provider<Gson>,
) : Factory<Retrofit> {
    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the path does not end in '/', so the
     * joined string must end with one.
     */
    override fun get(): Retrofit =
        RetrofitFactory.createRetrofit(
            Environment.getBaseUrl() + ApiConfig.getApiPath(),
            clientProvider.get(),
            gsonProvider.get()
        )
}
