/*
 * Forwards the local-only flag to the chat view model's goBack.
 */
package app.chat

import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment

internal class LocalOnlyHandler(
    private val fragment: SMAChatFragment
) : (Boolean) -> Unit {
    override fun invoke(localOnly: Boolean) {
        fragment.chatViewModel.goBack(localOnly)
    }
}
