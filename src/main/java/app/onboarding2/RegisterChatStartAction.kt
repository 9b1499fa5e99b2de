/*
 * Calls goBack on the register chat's view model when invoked, ignoring its Unit argument.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment

class RegisterChatStartAction(private val fragment: RegisterChatFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.viewModel.goBack()
    }
}
