package data

import app.feed.MatchDataRepository
import app.feed.TicketStoreStatusMarker
import app.feed.TicketUiModelMapper
import io.reactivex.Single
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/**
 * When the tickets cannot be loaded from the backend: the tickets kept on the phone, each marked
 * as kept. The error itself is not looked at.
 */
class CachedTicketsFallback(private val repository: MatchDataRepository) : (Throwable) -> Single<MutableList<TicketDetailUiModel>> {
    override fun invoke(error: Throwable): Single<MutableList<TicketDetailUiModel>> =
        repository.ticketDao.load()
            .map(TicketUiModelMapper)
            .map(TicketStoreStatusMarker)
            .map { it.toMutableList() }
}
