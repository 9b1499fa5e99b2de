/*
 * Turns each name input into a validity flag and passes it, with the other three flags false and
 * the constant 52, to the fragment's shared submit-enabled update.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData

class NameInputObserver(
    private val stateHolder: PhoneInputFragment,
    private val nameFlag: MediatorLiveData<Boolean>
) : (String?) -> Unit {
    override fun invoke(input: String?) {
        // A null input short-circuits to null, which is not == true, so it is invalid; "  " trims
        // to empty and is invalid too.
        val isNameValid = input?.trim()?.isNotBlank() == true
        PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled(
            stateHolder,
            nameFlag,
            false,
            isNameValid,
            false,
            false,
            52
        )
    }
}
