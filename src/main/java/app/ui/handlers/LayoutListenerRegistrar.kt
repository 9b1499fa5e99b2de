/*
 * Ignores its argument and adds a new PlayersLayoutListener to the players view's tree observer on
 * every call.
 */
package app.ui.handlers

import app.databinding.SquadBinding

class LayoutListenerRegistrar(private val binding: SquadBinding) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val viewTreeObserver = binding.players.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(
            PlayersLayoutListener(viewTreeObserver, binding)
        )
    }
}
