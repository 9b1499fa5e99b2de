/*
 * Asks the chat RecyclerView to relayout on its next global layout when the flag is true; false
 * does nothing.
 */
package app.onboarding2

import app.databinding.PostPremiumBinding
import se.velrivik.pitch.utils.relayoutOnGlobalLayout

class ChatScrollObserver(
    private val binding: PostPremiumBinding
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            val recyclerView = binding.chat
            recyclerView.relayoutOnGlobalLayout()
        }
    }
}
