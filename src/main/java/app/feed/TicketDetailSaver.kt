/*
 * Stores a ticket detail UI model by inserting its database form, with the insert subscribed on
 * the io scheduler, and marks the model's status once the insert completes. TicketStatusMarker
 * sits in CompletablePeek's completion slot, so a failed insert leaves the status unmarked; the
 * subscribe and error consumers and the remaining actions do nothing.
 */
package app.feed

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletablePeek
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import io.reactivex.schedulers.Schedulers

class TicketDetailSaver(private val ticketRepository: MatchDataRepository) : (TicketDetailUiModel) -> Any {
    override fun invoke(model: TicketDetailUiModel): Any {
        val emptyConsumer = Functions.emptyConsumer<Any?>()
        return CompletablePeek(
            ticketRepository.ticketDetails
                .insert(model.toDbModel())
                .subscribeOn(Schedulers.io()),
            emptyConsumer,
            emptyConsumer,
            TicketStatusMarker(model), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
        )
    }
}
