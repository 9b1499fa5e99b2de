/*
 * Orders ticket models by kickOffDate in ascending order, so the earliest kick-off comes first.
 */
package app.feed

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class TicketKickOffComparator<T> : Comparator<TicketDetailUiModel> {
    override fun compare(o1: TicketDetailUiModel, o2: TicketDetailUiModel): Int =
        compareValues(o1.kickOffDate, o2.kickOffDate)
}
