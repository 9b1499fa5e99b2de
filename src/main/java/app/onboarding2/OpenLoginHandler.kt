/*
 * Passes each open-login request, with its parameters unchanged, to the registration chat
 * fragment's handleOpenLogin method.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

internal class OpenLoginHandler(
    private val registerChatFragment: RegisterChatFragment
) : Function1<OpenLoginParams, Unit> {
    override fun invoke(params: OpenLoginParams) {
        registerChatFragment.handleOpenLogin(params)
    }
}
