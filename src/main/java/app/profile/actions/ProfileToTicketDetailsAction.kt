/*
 * Profile-to-ticket-details navigation action carrying an optional ticket array and current index,
 * which default to null and -1; arguments() builds a fresh Bundle from both, and equals, hashCode
 * and toString describe the action.
 */
package app.profile.actions

import android.os.Bundle
import routing.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

class ProfileToTicketDetailsAction(val tickets: Array<TicketDetailUiModel>? = null, val currentTicketIndex: Int = -1) :
        NavigationAction {

    override val actionId = R.id.action_profile_to_ticket_details

    override fun arguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("tickets", tickets)
        // The -1 default is stored unchanged when no index was given.
        result.putInt("currentTicketIndex", currentTicketIndex)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as ProfileToTicketDetailsAction

        // Compares the array references, not their contents.
        if (tickets != other.tickets) return false
        if (currentTicketIndex != other.currentTicketIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // Null hashes to 0; a content hash stays consistent with the reference equals, since one
        // array always gives one hash.
        var result = tickets?.let { java.util.Arrays.hashCode(it) } ?: 0
        result = 31 * result + currentTicketIndex
        return result
    }

    override fun toString(): String {
        return "ActionProfileToTicketDetails(tickets=${java.util.Arrays.toString(tickets)}, currentTicketIndex=$currentTicketIndex)"
    }
}
