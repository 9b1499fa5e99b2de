/*
 * Reloads the profile view model's wardrobe with a null argument whenever invoked.
 */
package se.velrivik.pitch.ui.fragment.profile

class SelectionClearAction(private val fragment: ProfileFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.profileViewModel.loadWardrobe(null)
  }
}
