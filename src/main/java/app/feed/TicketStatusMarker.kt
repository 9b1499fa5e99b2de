/*
 * Action that calls storeStatus(true) on the captured ticket each time it runs, changing that
 * instance.
 */
package app.feed

import io.reactivex.functions.Action
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class TicketStatusMarker(private val ticket: TicketDetailUiModel) : Action {
    override fun run() {
        ticket.storeStatus(true)
    }
}
