package app.ui.handlers

import android.view.MenuItem
import androidx.core.view.isVisible
import app.databinding.EditProfileBinding
import app.state.EmptyState
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.ui.fragment.EditProfileFragment
import se.velrivik.pitch.utils.NotifyingMutableLiveData
import se.velrivik.pitch.utils.hideKeyboardFromActivity

/** Puts the picked value (the one of [values] at the picked position) in [target] and closes the picker. */
class PickerItemSelectedListener(
    private val values: List<String>,
    private val target: NotifyingMutableLiveData<String>,
    private val dialog: BottomSheetDialog,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        values.getOrNull(position)?.let { target.setValue(it) }
        dialog.dismiss()
    }
}

/** Shows the profile form once the profile has loaded (EmptyState); while it loads or after a failure the form is hidden. */
class ProfileStateObserver(private val binding: EditProfileBinding) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        binding.scrollView.isVisible = state == EmptyState
    }
}

/** Saves the profile form from the toolbar's save item. */
class SaveProfileClickListener(private val fragment: EditProfileFragment) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (fragment.viewModel.saveProfile()) {
            fragment.activity?.hideKeyboardFromActivity()
        }
        return true
    }
}
