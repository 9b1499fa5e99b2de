/*
 * A callable that, when run, posts true to the given fragment's isChecking value from any thread.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

class CheckPremiumPostAction(private val fragment: CheckPremiumFragment) : () -> Unit {
    override fun invoke() {
        fragment.isChecking.postValue(true)
    }
}
