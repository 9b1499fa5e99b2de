package app.feed

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletablePeek
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/**
 * The ticket is saved in its database form, and TicketStatusMarker receives the same model
 * instance.
 */
class TicketDetailSaver(private val ticketRepository: MatchDataRepository) : (TicketDetailUiModel) -> Any {
    override fun invoke(model: TicketDetailUiModel): Any {
        val emptyConsumer = hw.a_2.d
        return CompletablePeek(
            ticketRepository.ticketDetails
                .insert(model.toDbModel())
                .k(qx.a_2.c),
            emptyConsumer,
            emptyConsumer,
            TicketStatusMarker(model), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
        )
    }
}
