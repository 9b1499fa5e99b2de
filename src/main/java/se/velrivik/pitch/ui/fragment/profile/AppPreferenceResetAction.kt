/*
 * Sets the stored flag of the profile fragment's app preferences back to false whenever it is
 * invoked.
 */
package se.velrivik.pitch.ui.fragment.profile

class AppPreferenceResetAction(private val fragment: ProfileFragment) : Function0<Unit> {
  override fun invoke() {
    with(fragment.appPreferences) {
      storedFlag.value = false
    }
  }
}
