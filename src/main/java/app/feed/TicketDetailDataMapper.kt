package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse

/**
 * The payload is converted with TicketDetailMapper through the response's mapData.
 */
val TicketDetailDataMapper: (DataResponse<TicketDetailResponse>) -> Any = {
    it.mapData(TicketDetailMapper)
}
