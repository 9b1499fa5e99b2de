/*
 * Handles a tap on a subscription pager item. An item with a redirect link opens that link in a
 * custom tab; otherwise the user is routed toward the premium path, but only once registered.
 */
package se.velrivik.pitch.ui.fragment.profile

import androidx.navigation.fragment.findNavController
import directions.PremiumPathAction
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.openCustomTab

class SubscriptionPagerClickHandler(private val fragment: ProfileFragment) : Function1<SubscriptionPagerItem, Unit> {
  override fun invoke(item: SubscriptionPagerItem) {
    val redirectLink = item.redirectLink
    // A redirect link takes priority, so the user's confirmation state is checked only for items
    // without one.
    if (redirectLink != null) {
      openCustomTab(fragment.requireContext(), redirectLink)
    } else {
      // Unconfirmed users get a chat bubble prompting them to finish registration instead of the
      // premium screen.
      if (!CurrentUser.isConfirmed()) {
        fragment.mainActivity?.showChatBubbleIfAllowed(fragment.getString(R.string.guest_user_finish_registration))
      } else {
        fragment.findNavController().navigateTo(PremiumPathAction(SubscriptionSourceView.NO_ARGUMENT))
      }
    }
  }
}
