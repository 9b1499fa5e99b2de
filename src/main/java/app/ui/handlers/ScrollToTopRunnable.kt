/*
 * Calls o1 with 0 on the players list's layout manager, but only when it is a LinearLayoutManager.
 */
package app.ui.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SquadBinding

class ScrollToTopRunnable(private val binding: SquadBinding) : Runnable {
    override fun run() {
        (binding.players.layoutManager as? LinearLayoutManager)?.o1(0)
    }
}
