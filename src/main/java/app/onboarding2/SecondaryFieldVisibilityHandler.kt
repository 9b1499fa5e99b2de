/*
 * Shows or hides the e-mail field and the error text together, following the flag; the binding may
 * be null, so the views are passed as nullable.
 */
package app.onboarding2

import se.velrivik.pitch.ui.fragment.onboarding.v2.OnboardingFieldsFragment

public class SecondaryFieldVisibilityHandler(val fragment: OnboardingFieldsFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val binding = fragment.binding
        if (visible) {
            fragment.showViews(binding?.emailField, binding?.errorText)
        } else {
            fragment.hideViews(binding?.emailField, binding?.errorText)
        }
    }
}
