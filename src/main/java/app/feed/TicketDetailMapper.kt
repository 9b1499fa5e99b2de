/*
 * Turns an API ticket detail response into the UI model with the imported toUiModel extension.
 */
package app.feed

import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.model.entities.ticket.model.toUiModel

val TicketDetailMapper: (TicketDetailResponse) -> TicketDetailUiModel = {
    it.toUiModel()
}
