/*
 * Forwards a chat-visibility change to the fragment's shared submit-enabled update, passing the
 * visibility as the first flag, false for the other three flags and the constant 56.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData

class ChatVisibilityObserver(
    private val stateHolder: PhoneInputFragment,
    private val visibleFlag: MediatorLiveData<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled(
            stateHolder,
            visibleFlag,
            visible,
            false,
            false,
            false,
            56
        )
    }
}
