/*
 * Defines the three actions offered beside the onboarding chat, each pairing a label string with a
 * visibility predicate and a click action that both take the fragment. Login shows when the
 * current step's shouldShowLogin is true. Otherwise the flavor's supportsRestart picks Restart
 * over Help, so for one step state and flavor exactly one entry is visible. A null current step
 * counts as not showing login.
 */
package app.onboarding2

import se.velrivik.pitch.juarez.R
import app.analytics.HelpClickedEvent
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

enum class RestartOption(val resId: Int, val visibility: (RegisterChatFragment) -> Boolean, val onClick: (RegisterChatFragment) -> Unit) {
    Login(R.string.login, LoginVisibility, LoginAction),
    Help(R.string.help, HelpVisibility, HelpAction),
    Restart(R.string.restart, RestartVisibility, RestartAction);

    private object LoginVisibility : (RegisterChatFragment) -> Boolean  {
        override fun invoke(fragment: RegisterChatFragment): Boolean =
            fragment.viewModel.currentStep.value?.shouldShowLogin == true
    }

    private object LoginAction : (RegisterChatFragment) -> Unit  {
        override fun invoke(fragment: RegisterChatFragment) {
            // Opens login with default OpenLoginParams.
            fragment.handleOpenLogin(OpenLoginParams())
        }
    }

    private object HelpVisibility : (RegisterChatFragment) -> Boolean  {
        override fun invoke(fragment: RegisterChatFragment): Boolean =
            fragment.viewModel.currentStep.value?.shouldShowLogin != true && !JuarezFlavor.getFlavor().supportsRestart
    }

    private object HelpAction : (RegisterChatFragment) -> Unit  {
        override fun invoke(fragment: RegisterChatFragment) {
            HelpClickedEvent.instance.track(androidx.activity.u_2.f)
            // The help click is tracked before the Intercom messenger's Home space is presented.
            Intercom.client().present(IntercomSpace.Home)
        }
    }

    private object RestartVisibility : (RegisterChatFragment) -> Boolean  {
        override fun invoke(fragment: RegisterChatFragment): Boolean =
            fragment.viewModel.currentStep.value?.shouldShowLogin != true && JuarezFlavor.getFlavor().supportsRestart
    }

    private object RestartAction : (RegisterChatFragment) -> Unit  {
        override fun invoke(fragment: RegisterChatFragment) {
            val dialog = OnboardingRestartDialog()
            // Shown through the fragment's child FragmentManager under this tag, which ties the
            // dialog to the fragment rather than to the activity.
            dialog.show(fragment.childFragmentManager, "RestartOnboardingDialogFragment")
        }
    }
}
