/*
 * Gets the OnboardingViewModel scoped to the given activity, creating it on first call and reusing
 * it afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.login.OnboardingViewModel

class OnboardingViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> OnboardingViewModel {
    override fun invoke(): OnboardingViewModel = ViewModelProvider(activity).get(OnboardingViewModel::class.java)
}
