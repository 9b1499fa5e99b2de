package app.ui.handlers

import app.databinding.EditProfileBinding
import se.velrivik.pitch.juarez.R

/**
 * Shows or hides the save action in the edit profile toolbar menu according to the Boolean it
 * receives.
 */
class SaveMenuVisibilityLambda(private val binding: EditProfileBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val menu = binding.toolbar.menu
        val item = menu.findItem(R.id.save)
        item.isVisible = visible
    }
}
