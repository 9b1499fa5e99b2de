package app.ui.handlers

import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.ui.fragment.MatchFragment

/** The match screen's banners: the top banner's slot gets the banner named for it, or none. */
class AdsObserver(private val fragment: MatchFragment) : (List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) {
        fragment.viewModel.adBanner.postValue(banners.firstOrNull { it.identifier == "match_top_banner" })
    }
}
