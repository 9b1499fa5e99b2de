/*
 * Dagger factory that creates the TigresShopApi service from the Retrofit its provider supplies,
 * making a new service proxy on every get().
 */
package app.di2

import api.TigresShopApi
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class TigresShopApiProvider(
    val module: ShopApiModule,
    val retrofitProvider: Provider<Retrofit>,
) : Factory<TigresShopApi> {
    override fun get(): TigresShopApi {
        val retrofit = retrofitProvider.get()
        return retrofit.create(TigresShopApi::class.java)
    }
}
