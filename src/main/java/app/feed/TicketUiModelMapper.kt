/*
 * Converts each ticket detail to its UI model through the toUiModel extension, keeping the order;
 * an empty list maps to an empty list.
 */
package app.feed

import app.data.TicketDetail
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.model.entities.ticket.model.toUiModel

internal object TicketUiModelMapper : (List<TicketDetail>) -> List<TicketDetailUiModel> {
  override fun invoke(it: List<TicketDetail>) = it.map(TicketDetail::toUiModel)
}
