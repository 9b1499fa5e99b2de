/*
 * Loads the fan's tickets into tickets and tracks the screen state in uiState. It also saves or
 * removes single tickets in the local ticket store. loadTicketDetail drives the list and the
 * screen state. saveTicket and deleteTicket report progress only through each ticket model's own
 * state calls, so neither reloads the list.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import data.CachedTicketsFallback
import app.feed.DataResponseUnwrapper
import app.feed.ListFlattener
import app.feed.TicketListSorter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.transform
import state.ContentState
import state.DiscussState
import state.EmptyState
import state.LoadSuccess
import state.MessageState

class TicketDetailViewModel(app: Application) : BaseViewModel(app) {

    @JvmField val tickets = MutableLiveData<List<TicketDetailUiModel>>()
    val ticketList: LiveData<List<TicketDetailUiModel>>
        get() = tickets

    /**
     * Uses the season title only when the list is non-empty and the first ticket's type is a
     * season type. An empty list gets the match title.
     */
    val title: LiveData<Int> = ticketList.transform { tickets ->
        if (tickets.isEmpty() || !tickets[0].type.isSeason()) {
            R.string.your_ticket_match
        } else {
            R.string.your_ticket_season
        }
    }

    /**
     * Stays LoadSuccess until loadTicketDetail posts EmptyState, a MessageState or a DiscussState.
     */
    val uiState: MutableLiveData<ContentState> = MutableLiveData(LoadSuccess())

    /** How many tickets the list holds. */
    @JvmField
    val ticketCount: LiveData<Int> = ticketList.transform { it.size }

    /** [uiState] under the name the screen's binding reads. */
    @JvmField
    val contentState: MutableLiveData<ContentState> = uiState

    fun loadTicketDetail() {
        val repository = matchDataRepository()
        // Unwraps, flattens and sorts the loaded tickets. Any failure before the fallback switches
        // to CachedTicketsFallback, so doOnError below only sees failures that get past it.
        val matchObservable = repository.loadTickets(0, 10)
            .map(DataResponseUnwrapper)
            .flatMap(ListFlattener(repository))
            .map { it.toMutableList() }
            .map(TicketListSorter)
            .onErrorResumeNext(CachedTicketsFallback(repository))
            .doOnError {
                // Reports a generic error, not the caught one
                uiState.postValue(DiscussState(Throwable(), { loadTicketDetail() }))
            }
            .doOnSuccess { list ->
                if (list.isEmpty()) {
                    // An empty list shows the empty-tickets message. The empty list is still
                    // posted to tickets below.
                    uiState.postValue(
                        MessageState(
                            R.string.your_tickets,
                            R.string.tickets_empty_state_description,
                            false, 0, 0, 0, null, false
                        )
                    )
                } else {
                    uiState.postValue(EmptyState)
                }
                // Posted after the state, on both branches.
                tickets.postValue(list)
            }
        // All handling happens in the doOn callbacks, so the subscriber only consumes the error.
        addDisposable("get-ticket-detail", matchObservable.subscribeBy(onError = {}))
    }

    /** Loads the fan's tickets again ([loadTicketDetail]). */
    fun reload() = loadTicketDetail()

    /** With no tickets handed to the screen: loads the fan's tickets ([loadTicketDetail]). */
    fun saveTicket() = loadTicketDetail()

    /** A ticket's save button: a ticket kept on the phone is removed from it, any other is saved. */
    fun selectTicket(ticket: TicketDetailUiModel) {
        if (ticket.ticketState.value == TicketDetailUiModel.TicketSaveState.SAVED) deleteTicket(ticket) else saveTicket(ticket)
    }

    fun saveTicket(ticket: TicketDetailUiModel) {
        // The store write runs on the IO scheduler. doOnSubscribe marks the ticket before the
        // write starts, and a failure gives the ticket a retry that calls saveTicket with the same
        // ticket.
        val o = matchDataRepository().ticketDao.saveTicket(ticket.toDbModel())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                ticket.saveTicket()
            }
            .doOnComplete { ticket.ticketSaved() }
            .doOnError { e ->
                ticket.errorTicketLoading(e) {
                    saveTicket(ticket)
                }
            }
            .subscribeBy(onError = {})
        addDisposable("save_ticket", o)
    }

    fun deleteTicket(ticket: TicketDetailUiModel) {
        // Removes the ticket by its scheduled match ID. The ticket goes through deleteTicket, then
        // either ticketDeleted or an error state whose retry is a RetryTicketAction.
        val o = matchDataRepository().ticketDao.removeTicket(ticket.toDbModel().scheduledMatchId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ticket.deleteTicket() }
            .doOnComplete { ticket.ticketDeleted() }
            .doOnError { e ->
                ticket.errorTicketLoading(e, RetryTicketAction(ticket, this))
            }
            .subscribeBy(onError = {})
        addDisposable("save_ticket", o)
    }
}
