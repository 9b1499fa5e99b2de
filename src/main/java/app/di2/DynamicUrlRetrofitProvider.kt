/*
 * Dagger factory that builds a Retrofit on the fixed base URL written below, using the shared
 * RetrofitFactory setup with the client and Gson from their providers.
 */
package app.di2

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class DynamicUrlRetrofitProvider(
    val module: RetrofitFactory,
    val clientProvider: Provider<OkHttpClient>,
    val gsonProvider: Provider<Gson>,
) : Factory<Retrofit> {
    override fun get(): Retrofit = RetrofitFactory.createRetrofit("http://dynamic.url", clientProvider.get(), gsonProvider.get())
}
