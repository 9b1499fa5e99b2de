/*
 * Tells PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled whether a phone number was
 * typed; null, empty or whitespace-only text, such as "  ", counts as none.
 */
package app.onboarding2

import androidx.lifecycle.MediatorLiveData

internal class TrimmedTextCallback(
        private val viewModel: PhoneInputFragment,
        private val validity: MediatorLiveData<Boolean>
) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        val trimmedPhone = text?.trim()
        PhoneInputFragment.SubmitEnabledSource.updateSubmitEnabled(viewModel, validity, hasPhone = !trimmedPhone.isNullOrBlank())
    }
}
