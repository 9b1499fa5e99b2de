/*
 * Sorts the given mutable list in place by kick-off date and returns that same list; lists of zero
 * or one item come back untouched.
 */
package app.feed

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

internal object TicketListSorter : (MutableList<TicketDetailUiModel>) -> MutableList<TicketDetailUiModel> {
    override fun invoke(list: MutableList<TicketDetailUiModel>) =
        list.apply { if (size > 1) sortWith(TicketKickOffComparator<TicketDetailUiModel>()) }
}
