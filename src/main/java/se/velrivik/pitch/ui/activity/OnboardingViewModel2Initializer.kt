/*
 * Gets the OnboardingViewModel2 scoped to the given activity, creating it on first call and
 * reusing it afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.login.OnboardingViewModel2

class OnboardingViewModel2Initializer(
    private val activity: FragmentActivity,
) : () -> OnboardingViewModel2 {
    override fun invoke(): OnboardingViewModel2 = ViewModelProvider(activity).get(OnboardingViewModel2::class.java)
}
