/*
 * Ignores the contents of the ticket list. When the nav argument position is not -1, it calls h0
 * with that position on the ticket recycler view.
 */
package app.ui.handlers

import app.databinding.TicketDetailsBinding
import se.velrivik.pitch.ui.fragment.TicketDetailsFragment

class TicketSelectionHandler(
    private val fragment: TicketDetailsFragment,
    private val binding: TicketDetailsBinding
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val tickets = value as List<*>
        fragment.navArgs.position.let { position ->
            if (position != -1) {
                binding.recyclerView.h0(position)
            }
        }
    }
}
