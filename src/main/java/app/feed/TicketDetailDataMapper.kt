/*
 * Turns the ticket detail in a data response into its UI model by handing TicketDetailMapper to
 * the response's mapData.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

val TicketDetailDataMapper: (DataResponse<TicketDetailResponse>) -> DataResponse<TicketDetailUiModel> = {
    it.mapData(TicketDetailMapper)
}
