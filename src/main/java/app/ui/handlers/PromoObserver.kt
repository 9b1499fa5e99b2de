package app.ui.handlers

import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.ui.fragment.MatchFragment

/** A promotion for the match screen takes its secondary banner slot. */
class PromoObserver(private val fragment: MatchFragment) : (AdBanner?) -> Unit {
    override fun invoke(promo: AdBanner?) {
        fragment.viewModel.secondaryAdBanner.postValue(promo)
    }
}
