package app.di2

import api.TigresShopApi
import config.ConfigStore
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class LocaleApiFactory(
    val module: ConfigStore,
    val retrofitProvider: Provider<Retrofit>,
) : Factory<TigresShopApi> {
    /** Creates the shop's API from the shop's Retrofit on each call. */
    override fun get(): TigresShopApi = retrofitProvider.get().create(TigresShopApi::class.java)
}
