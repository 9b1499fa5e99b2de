package app.feed

import app.api.ApiClient
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.AdBanner

/** The club's banners from the backend; each banner names the screen slot it fills in its identifier. */
class AdBannerRepository(private val api: ApiClient) {

    fun getBanners(): Single<List<AdBanner>> = api.getAdBanners()

    /** All the banners, as the match screen loads them on each resume. */
    fun load(): Single<List<AdBanner>> = getBanners()

    /** The banner of one slot; fails when the backend has none for it. */
    fun getBanner(identifier: String): Single<AdBanner> =
        getBanners().map { banners -> banners.first { it.identifier == identifier } }

    /** All the banners, as the social screen loads them on each resume. */
    fun loadBanners(): Single<List<AdBanner>> = getBanners()

    /** The banner of one slot, by the name the profile asks for it. */
    fun getBanners(identifier: String): Single<AdBanner> = getBanner(identifier)

    /** The banner of one slot, by the name the quiz's rules screen asks for it. */
    fun loadBanners(identifier: String): Single<AdBanner> = getBanner(identifier)
}
