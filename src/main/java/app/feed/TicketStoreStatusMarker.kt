/*
 * Calls storeStatus(true) on every ticket model and returns the same list, so the models change in
 * place.
 */
package app.feed

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

object TicketStoreStatusMarker : (List<TicketDetailUiModel>) -> List<TicketDetailUiModel> {
    override fun invoke(it: List<TicketDetailUiModel>) = it.apply {
        forEach { model: TicketDetailUiModel -> model.storeStatus(true) }
    }
}
