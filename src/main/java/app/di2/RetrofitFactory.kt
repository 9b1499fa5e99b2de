/*
 * Gives the Retrofit providers one shared setup: the supplied client and base URL, a custom
 * converter placed ahead of Gson, and call adapters for both RxJava 2 and RxJava 3 types.
 */
package app.di2

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.velrivik.pitch.utils.CustomConverterFactory
import io.reactivex.schedulers.Schedulers

/**
 * Stateless, so any provider can call it; every call returns a new Retrofit.
 */
object RetrofitFactory {
    /**
     * Retrofit tries converter factories in the order they were added, so CustomConverterFactory
     * gets the first claim on each type and Gson, which accepts any type, handles the rest. Both
     * call adapters subscribe on an io scheduler, so the network work of the returned streams runs
     * off the calling thread.
     */
    @JvmStatic
    fun createRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(CustomConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io() ?: throw NullPointerException("scheduler == null")))
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .build()
}
