/*
 * Shows a profile editing form backed by a view model owned by this fragment alone. Change
 * tracking toggles the save menu item, and a debounced state stream fills the form. The save item
 * hands control to a click listener that receives the fragment. showItemPicker opens a
 * bottom-sheet picker that writes the chosen value back into a live-data target.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding.EditProfileBinding
import app.pickers.MonthYearPicker
import app.places.ProfileEditViewModel
import app.ui.handlers.PickerItemSelectedListener
import app.ui.handlers.ProfileStateObserver
import app.ui.handlers.SaveMenuVisibilityLambda
import app.ui.handlers.SaveProfileClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.NotifyingMutableLiveData
import se.velrivik.pitch.utils.hideKeyboardFromActivity
import se.velrivik.pitch.utils.observeOnFragment
import views.ScreenView

class EditProfileFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_edit_profile) {
    val viewModel: ProfileEditViewModel by lazy { ViewModelProvider(this).get(ProfileEditViewModel::class.java) }
    override val screenTracking: ScreenView get() = ScreenView.EditProfileView
    override val instanceVariableId: Int get() = 62

    /**
     * The picker displays months, but its start position is looked up in frequency, so the two
     * lists must line up index by index. If the target holds "b" and frequency is ["a", "b"], the
     * picker opens at position 1; a null target value skips preselection.
     */
    fun showItemPicker(
        frequency: List<String>,
        months: List<String>,
        target: NotifyingMutableLiveData<String>
    ) {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheet_Dialog)
        val montPicker = MonthYearPicker(requireContext()).apply {
            setData(months)
            setItemSelectedListener(PickerItemSelectedListener(frequency, target, bottomSheetDialog))
            target.value?.let { targetFreq ->
                setSelectedItemPosition(frequency.indexOf(targetFreq))
            }
        }
        bottomSheetDialog.setContentView(montPicker)
        bottomSheetDialog.show()
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as EditProfileBinding
        viewModel.hasChanges.observeOnFragment(this, SaveMenuVisibilityLambda(binding))
        viewModel.debouncedState.observeOnFragment(this, ProfileStateObserver(binding))

        binding.toolbar.menu.findItem(R.id.save)
            .setOnMenuItemClickListener(SaveProfileClickListener(this))
        binding.scrollView.smoothScrollTo(0, 0)

    }

    override fun onDestroyView() {
        // Hides the keyboard while the activity is still reachable, before the view is torn down.
        activity?.hideKeyboardFromActivity()
        super.onDestroyView()
    }


    companion object {
        const val DEFAULT_ID = 0
    }
}
