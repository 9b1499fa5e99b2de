/*
 * Posts the fetched banner's image link to the view model's starterLogoUrl live data.
 */
package app.starting11

import se.velrivik.pitch.model.entities.response.AdBanner

class StarterLogoUpdater(
    private val viewModel: PartnerLogosViewModel
) : (AdBanner) -> Unit {

    override fun invoke(banner: AdBanner) {
        viewModel.starterLogoUrl.postValue(banner.image_link)
    }
}
