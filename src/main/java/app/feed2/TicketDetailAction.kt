package app.feed2

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

// Passes the ticket model to the ticket detail view model.
class TicketDetailAction(private val model: TicketDetailUiModel, private val viewModel: TicketDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Always saves the model instance captured at construction.
        viewModel.saveTicket(model)
    }
}
