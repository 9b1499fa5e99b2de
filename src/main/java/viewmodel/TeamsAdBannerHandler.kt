package viewmodel

import app.feed2.AdsViewModel
import se.velrivik.pitch.model.entities.response.AdBanner

/** Puts the club's banners in the team list's two banner slots, by their identifiers. */
class TeamsAdBannerHandler(private val viewModel: AdsViewModel) : (List<AdBanner>) -> Unit {
    override fun invoke(banners: List<AdBanner>) {
        viewModel.firstBanner.postValue(banners.firstOrNull { it.identifier == "team_tables_first_banner" })
        viewModel.secondBanner.postValue(banners.firstOrNull { it.identifier == "team_tables_second_banner" })
    }
}
