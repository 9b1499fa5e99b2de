package app.feed

import io.reactivex.Observable

/**
 * A ticket of the backend's page as the ticket screen shows it: its UI model, marked as kept on the
 * phone when the tickets' table holds its match.
 */
internal class MatchRangeMapper(private val repository: MatchDataRepository) : (MatchDataMatch) -> Observable<MatchDataResponse> {
    override fun invoke(response: MatchDataMatch): Observable<MatchDataResponse> {
        val ticket = TicketDetailMapper(response)
        return repository.ticketDao.countTicket(ticket.scheduledMatchId)
            .map { saved -> ticket.apply { storeStatus(saved > 0) } }
            .toObservable()
    }
}
