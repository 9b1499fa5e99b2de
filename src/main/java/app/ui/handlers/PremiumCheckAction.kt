/*
 * Runs when invoked to finish setting up the video details screen: it optionally raises the
 * keyboard, then, for a video the user cannot access, either prompts a guest to finish registering
 * or sends a confirmed user to the premium path tagged with the video source.
 */
package app.ui.handlers

import androidx.navigation.fragment.findNavController
import app.databinding.YoutubeVideoBinding
import app.navigation.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.navigateTo

class PremiumCheckAction(private val binding: YoutubeVideoBinding, private val fragment: YoutubeVideoDetailsFragment) : () -> Unit {

    override fun invoke() {

        if (fragment.navArgs.value.showKeyboard) {
            binding.root.focusWithKeyboard()
        }

        // A missing video, or one that canAccess() allows, ends the call here.
        fragment.viewModel.video.value
                ?.takeIf { !it.canAccess() }
                ?.apply {

                    if (!CurrentUser.isConfirmed()) {
                        fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(se.velrivik.pitch.juarez.R.string.guest_user_finish_registration))
                    } else {
                        fragment.findNavController().r()
                        fragment.findNavController().navigateTo(PremiumPathAction(SubscriptionSourceView.VIDEO))
                    }
                }
    }
}
