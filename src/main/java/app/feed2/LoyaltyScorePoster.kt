package app.feed2

import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreUiModel

// Posts the received loyalty score to the view model.
class LoyaltyScorePoster(private val viewModel: LoyaltyScoreViewModel) : (LoyaltyScoreUiModel) -> Unit {
    override fun invoke(model: LoyaltyScoreUiModel) {
        // postValue allows calls from background threads; delivery to observers happens later.
        viewModel.loyaltyScore.postValue(model)
    }
}
