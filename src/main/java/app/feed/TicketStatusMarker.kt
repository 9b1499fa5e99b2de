package app.feed

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class TicketStatusMarker(private val ticket: TicketDetailUiModel) : fw.a_2 {
    override fun run() {
        // Passes true to storeStatus on the ticket captured at construction.
        ticket.storeStatus(true)
    }
}
