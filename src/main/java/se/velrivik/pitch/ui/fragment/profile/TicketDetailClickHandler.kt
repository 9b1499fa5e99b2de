/*
 * Handles a tap on a ticket. When the ticket has a display URL, it is opened in an external
 * viewer; otherwise the ticket details screen opens with the full ticket list.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ProfileToTicketDetailsAction
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.utils.navigateTo

class TicketDetailClickHandler(private val fragment: ProfileFragment) : Function2<View, TicketDetailUiModel, Unit> {
    override fun invoke(
        v: View,
        ticketDetail: TicketDetailUiModel
    ) {
        // proceed is false once a URL has been opened and true only when displayUrl is null.
        val proceed = ticketDetail.displayUrl?.let {
            Intent(Intent.ACTION_VIEW, Uri.parse(it)).let {
                fragment.requireContext().startActivity(it)
            }

            false
        } ?: true

        if (proceed) {
            // Nothing happens while the list is null. The index is that of the first element equal
            // to the tapped ticket; for example, the second of three tickets gives 1.
            fragment.profileViewModel.billingListener?.value?.let { ticketDetails ->
                fragment.findNavController().navigateTo(
                    ProfileToTicketDetailsAction(
                        tickets = ticketDetails.toTypedArray(),
                        currentTicketIndex = ticketDetails.indexOf(ticketDetail)
                    )
                )
            }
        }
    }
}
