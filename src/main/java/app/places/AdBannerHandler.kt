/*
 * Forwards each loaded ad banner into the profile view model's adBanner LiveData.
 */
package app.places

import se.velrivik.pitch.model.entities.response.AdBanner

class AdBannerHandler(private val viewModel: ProfileViewModel) : Function1<AdBanner, Unit> {


	override fun invoke(p1: AdBanner) {
		viewModel.adBanner.postValue(p1)
	}
}
