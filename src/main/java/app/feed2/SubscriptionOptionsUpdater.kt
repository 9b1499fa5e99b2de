/*
 * Once the user's season holder status arrives, builds the matching subscription options from the
 * app context and hands them to the view model.
 */
package app.feed2

import se.velrivik.pitch.model.entities.billing.Subscription
import se.velrivik.pitch.model.entities.response.UserSeasonHolderStatus

class SubscriptionOptionsUpdater(private val viewModel: SubscriptionViewModel) : (UserSeasonHolderStatus) -> Unit {
    override fun invoke(status: UserSeasonHolderStatus) {
        viewModel.onSubscriptionsLoaded(
            Subscription.getValues(viewModel.appContext(), status.isSeasonTicketHolder)
        )
    }
}
