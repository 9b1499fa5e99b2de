package app.feed

import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/** The names the ticket loaders (ListFlattener, MatchRangeMapper) give a ticket as the backend writes it... */
typealias MatchDataMatch = TicketDetailResponse

/** ...and as the ticket screen shows it, with whether it is kept on the phone. */
typealias MatchDataResponse = TicketDetailUiModel
