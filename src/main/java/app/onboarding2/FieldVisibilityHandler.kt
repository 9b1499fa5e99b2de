/*
 * Shows or hides the submit button and the password field together, following the flag; the
 * binding may be null, so the views are passed as nullable.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.OnboardingFieldsFragment

public class FieldVisibilityHandler(val fragment: OnboardingFieldsFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val binding = fragment.binding
        if (visible) {
            fragment.showViews(binding?.submitButton, binding?.passwordField)
        } else {
            fragment.hideViews(binding?.submitButton, binding?.passwordField)
        }
    }
}
