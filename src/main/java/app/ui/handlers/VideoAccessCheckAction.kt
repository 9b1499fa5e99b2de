/*
 * Runs with no arguments for a video details screen. First it gives the root view keyboard focus
 * if the fragment's arguments ask for that, then it checks whether the loaded video can be
 * accessed. If it cannot, a user who is not confirmed gets a chat bubble asking them to finish
 * registration. A confirmed user is sent to the premium screen with VIDEO as the subscription
 * source.
 */
package app.ui.handlers

import app.databinding.FragmentVideoDetailsBinding
import app.navigation.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.navigateTo
import androidx.navigation.fragment.NavHostFragment

class VideoAccessCheckAction(
    private val binding: FragmentVideoDetailsBinding,
    private val fragment: VideoDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        val args = fragment.args
        if (args.focusKeyboard) {
            binding.root.focusWithKeyboard()
        }
        // With no video value the action stops here, after the keyboard step has already run. An
        // accessible video also ends it with nothing more done.
        val video = fragment.detailsViewModel.video.H() ?: return
        if (!video.canAccess()) {
            if (!CurrentUser.isConfirmed()) {
                fragment.mainActivity?.showChatBubbleIfAllowed(
                    message = fragment.getString(R.string.guest_user_finish_registration)
                )
            } else {
                // The controller's r() is called before the premium action is navigated to; both
                // calls use the controller found for this fragment.
                NavHostFragment.findNavController(fragment).r()
                val navi = NavHostFragment.findNavController(fragment)
                val directions = PremiumPathAction(SubscriptionSourceView.VIDEO)
                navi.navigateTo(directions)
            }
        }
    }
}
