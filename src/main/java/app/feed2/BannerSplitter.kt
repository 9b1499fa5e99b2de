package app.feed2

import se.velrivik.pitch.model.entities.response.AdBanner

/** Hands the feed's banners to their three slots by identifier; a slot with no banner keeps its value. */
class BannerSplitter(private val viewModel: FeedViewModel2) : (List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) {
        banners.forEach { banner ->
            when (banner.identifier) {
                "feed_first_banner" -> viewModel.firstAdBannerLiveData.postValue(banner)
                "feed_second_banner" -> viewModel.secondAdBannerLiveData.postValue(banner)
                "feed_third_banner" -> viewModel.thirdAdBannerLiveData.postValue(banner)
            }
        }
    }
}
