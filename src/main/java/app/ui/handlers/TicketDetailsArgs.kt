package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel

/**
 * The ticket screen's arguments: the tickets to show ("tickets"; none: the screen loads the fan's
 * tickets) and the one to show first ("position"; missing reads as -1, the first).
 */
data class TicketDetailsArgs(
    val tickets: Array<TicketDetailUiModel>? = null,
    val position: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailsArgs {
            bundle.classLoader = TicketDetailsArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val tickets = bundle.getParcelableArray("tickets")?.filterIsInstance<TicketDetailUiModel>()?.toTypedArray()
            return TicketDetailsArgs(tickets, if (bundle.containsKey("position")) bundle.getInt("position") else -1)
        }
    }
}
