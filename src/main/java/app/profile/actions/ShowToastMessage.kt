/*
 * Shows the message as a short toast; requireContext throws if the fragment has no attached
 * context.
 */
package app.profile.actions

import android.widget.Toast
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

class ShowToastMessage(val fragment: ProfileFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        Toast.makeText(fragment.requireContext(), p1, Toast.LENGTH_SHORT).show()
    }
}
