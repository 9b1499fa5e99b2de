package se.velrivik.pitch.ui.fragment

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/** A ticket card's save button: keeps the ticket on the phone (the fragment's viewModel.saveTicket). */
class TicketItemHandler(private val fragment: TicketDetailsFragment) : (TicketDetailUiModel) -> Unit {

    override fun invoke(ticket: TicketDetailUiModel) {
        fragment.viewModel.saveTicket(ticket)
    }
}
