/*
 * Picks two banners out of a loaded list by their identifier strings and posts each one into the
 * view model.
 */
package app.quiz

import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.ui.fragment.social.SocialViewModel

internal class BannersLoadedLambda(private val viewModel: SocialViewModel) : (List<AdBanner>) -> Unit {
    override fun invoke(it: List<AdBanner>) {
        // If several banners match, the first one wins. If none matches, null is posted, which
        // clears the banner.
        viewModel.answeredAdBanner.postValue(it.firstOrNull { it.identifier == "social_unanswered_first_banner" })
        viewModel.unansweredAdBanner.postValue(it.firstOrNull { it.identifier == "social_unanswered_second_banner" })
    }
}
