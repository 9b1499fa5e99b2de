/*
 * Posts the image link of the fetched score predictor banner to the view model's
 * scorePredictorLogoUrl.
 */
package app.starting11

import se.velrivik.pitch.model.entities.response.AdBanner

class ScorePredictorLogoUpdater(
    private val viewModel: PartnerLogosViewModel
) : (AdBanner) -> Unit {

    override fun invoke(banner: AdBanner) {
        viewModel.scorePredictorLogoUrl.postValue(banner.image_link)
    }
}
