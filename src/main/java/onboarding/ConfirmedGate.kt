/*
 * Observer callback that posts true only when its input and the profile's current firstNameError
 * are both true; postValue delivers the result asynchronously.
 */
package onboarding

import androidx.lifecycle.MediatorLiveData

class ConfirmedGate(val result: MediatorLiveData<Boolean>, val profile: OnboardingProfile): Function1<Boolean,Unit>{
    override fun invoke(input: Boolean) = result.postValue(input && profile.firstNameError.value == true)
}
