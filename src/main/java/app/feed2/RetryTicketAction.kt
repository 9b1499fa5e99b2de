/*
 * Runs the removal of one ticket again. deleteTicket passes it as the retry when a removal fails.
 */
package app.feed2

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class RetryTicketAction(private val ticket: TicketDetailUiModel, private val viewModel: TicketDetailViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.deleteTicket(ticket)
    }
}
