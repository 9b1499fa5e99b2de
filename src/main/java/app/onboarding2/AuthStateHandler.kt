/*
 * Turns a phone-validation result into the next onboarding move for the phone input step, using
 * the step's first answer.
 */
package app.onboarding2

import app.login.PhoneValidationViewModel

class AuthStateHandler(private val fragment: PhoneInputFragment) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // The unchecked cast throws ClassCastException for any other input type.
        val result = item as PhoneValidationViewModel.PhoneValidationResult
        if (result.success) {
            // On success the full number is stored in the shared details form before the answer is
            // submitted.
            fragment.onboardingViewModel.detailsForm.phoneNumber.value = result.fullPhone
            fragment.onboardingViewModel.onAnswerSelected(fragment.answers?.get(0), fragment.currentStep)
        } else {
            fragment.onboardingViewModel.onAnswerResult(false, fragment.answers?.get(0), fragment.currentStep, null)
        }
    }
}
