package app.onboarding2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ActionButtonsBinding
import se.velrivik.pitch.juarez.R

class RestartConfirmDialog : DialogFragment() {

    /**
     * The actions of the restart dialog this one is shown over (its parent fragment), taken from it
     * when run, so that a dialog the fragment manager re-creates (rotation, process restore) has them.
     */
    private val onConfirm: () -> Unit get() = OnboardingRestartDialog.ClearUserAction(requireParentFragment() as OnboardingRestartDialog)
    private val onDismiss: () -> Unit get() = OnboardingRestartDialog.ShowDialogAction(requireParentFragment() as OnboardingRestartDialog)

    /**
     * Every dismiss() call also runs onDismiss, after the fragment's own dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent window background, so only the layout's own shape shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: ActionButtonsBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_onboarding_restart_confirm, container, false, null)
        // Exposes this dialog to the layout's binding variable.
        binding.setVariable(62, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val width = requireActivity().windowManager.defaultDisplay.width
        // The dialog is 80% of the display width; 1080 px gives 864 px.
        view.layoutParams = view.layoutParams.apply { this.width = (width * .8).toInt() }
    }
}
