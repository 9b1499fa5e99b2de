/*
 * On the first global layout it unregisters itself, then 32 ms later scrolls the squad's nested
 * scroll view to the top.
 */
package app.ui.handlers

import android.view.ViewTreeObserver
import app.databinding.SquadBinding

internal class PlayersLayoutListener(
    private val observer: ViewTreeObserver,
    private val binding: SquadBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        runCatching {
            // Removal comes first so later layouts never repeat the scroll. It throws on a dead
            // observer, which runCatching swallows along with any other failure.
            observer.removeOnGlobalLayoutListener(this@PlayersLayoutListener)
            binding.players.postDelayed({
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }, 32)
        }
    }

}
