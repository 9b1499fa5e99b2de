/*
 * Rx Action whose kind picks the work: 0 emits false on a DiscussViewModel's refreshSubject, 1
 * calls savedTicket on a TicketDetailUiModel, and any other kind posts false to resendSuccess.
 */
package app.feed2

import io.reactivex.functions.Action
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import emailverification.EmailVerificationViewModel

class UiActionRunnable(private val target: Any, private val kind: Int) : Action {
    override fun run() {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val viewModel = target as DiscussViewModel
                viewModel.refreshSubject.onNext(false)
            }
            1 -> {
                val model = target as TicketDetailUiModel
                model.savedTicket()
            }
            else -> {
                val viewModel = target as EmailVerificationViewModel
                viewModel.resendSuccess.postValue(false)
            }
        }
    }
}
