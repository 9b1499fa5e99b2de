/*
 * Posts each ad load result into the profile view model's selectedAd LiveData.
 */
package app.places

import app.ads.AdModel

class SelectedAdHandler(private val viewModel: ProfileViewModel) : Function1<AdModel.AdLoadResult, Unit> {

	override fun invoke(p1: AdModel.AdLoadResult) {
		viewModel.selectedAd.postValue(p1)
	}
}
