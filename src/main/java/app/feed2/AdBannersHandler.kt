package app.feed2

import se.velrivik.pitch.model.entities.response.AdBanner

/** The match screen's ad banners arrived: the banner list shows them. */
class AdBannersHandler(private val viewModel: MatchCommentsViewModel) : (List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) {
        viewModel.ads.postValue(banners)
    }
}
