package app.feed

import app.api.ApiClient
import app.di2.RetrofitFactory
import app.socket.ChannelManager
import com.google.gson.Gson
import dagger.internal.Factory
import dao.NavigationRepository
import javax.inject.Provider
import okhttp3.OkHttpClient
import se.velrivik.pitch.utils.ApiConfig
import se.velrivik.pitch.utils.Environment

/**
 * Switch 0 provides the likes over the socket provider (third), whose likes stream is asked for at each use (the
 * socket may connect and the likes channel join after the repository is made); 1 the liked feed items over the
 * API client, navigation DAO and likes providers; the Retrofit form provides the Retrofit of the
 * team's API.
 */
class MatchFactory(val first: Any, val second: Provider<*>, val third: Provider<*>, val switch: Int) : Factory<Any> {

    /** The Retrofit of the team's API, on the environment's base address plus the API path. */
    constructor(module: RetrofitFactory, clientProvider: Provider<OkHttpClient>, gsonProvider: Provider<Gson>) :
        this(module, clientProvider, gsonProvider, 2)

    override fun get(): Any = when (switch) {
        0 -> LikeRepository(io.reactivex.Observable.defer { (third.get() as ChannelManager).likesStream() })
        1 -> LikeFeedRepository(
            (first as Provider<*>).get() as ApiClient,
            second.get() as NavigationRepository,
            third.get() as LikeRepository,
        )
        else -> RetrofitFactory.createRetrofit(
            Environment.getBaseUrl() + ApiConfig.getApiPath(),
            second.get() as OkHttpClient,
            third.get() as Gson,
        )
    }
}
