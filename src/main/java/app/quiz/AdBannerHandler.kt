/*
 * Publishes each received AdBanner to the view model's adBanner LiveData with postValue, which
 * accepts calls from any thread.
 */
package app.quiz

import se.velrivik.pitch.model.entities.response.AdBanner

class AdBannerHandler(private val viewModel: QuizViewModel) : (AdBanner) -> Unit {

    override fun invoke(banner: AdBanner) {
        viewModel.adBanner.postValue(banner)
    }
}
