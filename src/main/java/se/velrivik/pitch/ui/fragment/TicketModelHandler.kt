/*
 * Forwards each TicketDetailUiModel it receives to the details fragment's view model through
 * selectTicket.
 */
package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class TicketModelHandler(private val fragment: TicketDetailsFragment) : Function1<TicketDetailUiModel, Unit> {

    override fun invoke(it: TicketDetailUiModel) {
        fragment.viewModel.selectTicket(it)
    }
}
