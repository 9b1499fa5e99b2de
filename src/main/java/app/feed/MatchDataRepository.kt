package app.feed

import api.ForzaApiV5
import dao.MatchDao
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/**
 * The saved tickets and their matches: the backend's v5 API and the tickets' Room DAO, as the
 * dependency graph builds it (app.di2.ForzaApiV5Providers, which names it data.MatchRepository).
 */
class MatchDataRepository(val api: ForzaApiV5, val ticketDao: MatchDao) {

    /** [ticketDao] under the name the stored-ticket steps (ErrorFallbackLambda, TicketDetailSaver) read it by. */
    val ticketDetails: MatchDao
        get() = ticketDao

    /** One page of the fan's tickets from the backend, as the screens show them. */
    fun loadMatchRange(page: Int, pageSize: Int): Single<DataResponse<TicketDetailUiModel>> =
        loadTickets(page, pageSize).map(TicketDetailDataMapper)

    /** One page of the fan's tickets from the backend, as it writes them. */
    fun loadTickets(page: Int, pageSize: Int): Single<DataResponse<TicketDetailResponse>> = api.getTickets(page, pageSize)
}
