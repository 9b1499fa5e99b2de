/*
 * Dagger factory that builds a Retrofit rooted at Environment.getBaseUrl(). It uses the shared
 * RetrofitFactory setup, with the client and Gson fetched from their providers on each get().
 */
package app.di2

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import se.velrivik.pitch.utils.Environment

class DefaultRetrofitProvider(
    val module: RetrofitFactory,
    val clientProvider: Provider<OkHttpClient>,
    val gsonProvider: Provider<Gson>,
) : Factory<Retrofit> {
    override fun get(): Retrofit = RetrofitFactory.createRetrofit(Environment.getBaseUrl(), clientProvider.get(), gsonProvider.get())
}
