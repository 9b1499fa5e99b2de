package bindings

import app.api.ApiClient
import app.data.Storage
import app.di2.ReaderModule
import app.featureflags.RemoteConfigStore
import app.feed.RemoteFeatureRepository
import biometrics.BiometricAuthenticator
import dagger.internal.Factory
import dao.EventRepository
import dao.StatsRepository
import javax.inject.Provider

/**
 * Switch 0 provides the comments' storage over the event and stats DAO providers; 1 the remote
 * features over the remote config and API client providers; 2 (the module form) the biometric
 * prompt.
 */
class BannerBinder(val first: Any, val second: Any?, val switch: Int) : Factory<Any> {

    constructor(module: ReaderModule) : this(module, null, 2)

    override fun get(): Any = when (switch) {
        0 -> Storage(
            (first as Provider<*>).get() as EventRepository,
            (second as Provider<*>).get() as StatsRepository,
        )
        1 -> RemoteFeatureRepository(
            (first as Provider<*>).get() as RemoteConfigStore,
            (second as Provider<*>).get() as ApiClient,
        )
        else -> BiometricAuthenticator()
    }
}
