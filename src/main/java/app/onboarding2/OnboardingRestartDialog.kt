/*
 * Bottom sheet dialog shown over a register chat fragment, which is its parent. It opens fully
 * expanded, wires both buttons to click listeners, and watches the onboarding view model's loading
 * stream. Its nested actions clear and then refresh the user, and re-show the dialog. onConfirm
 * and onRestart both resolve, on each read, to a SubmitChatAction built from the parent fragment,
 * so a dialog restored by the fragment manager finds its parent again.
 */
package app.onboarding2

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxkotlin.subscribeBy
import app.chat.OnboardingChatViewModel
import app.clicks.ActionClickListener
import app.databinding.ViewIds
import listeners.DialogActionClickListener
import app.login.ClearUserCompleteHandler
import app.login.ClearUserErrorHandler
import app.login.OnboardingViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import se.velrivik.pitch.utils.observeOnFragment

public class OnboardingRestartDialog : BaseBottomSheetFragment<ViewIds>(R.layout.dialog_onboarding_restart) {

    /**
     * Goes on with the register chat this dialog is shown over (its parent fragment), taken from it
     * when run, so that a dialog the fragment manager re-creates (process restore) has it.
     */
    val onRestart: () -> Unit get() = SubmitChatAction(requireParentFragment() as RegisterChatFragment)
    
    /**
     * Both view models come from viewModels() with no owner given, so they are scoped to this
     * dialog's own store, not the parent's or the activity's.
     */
    val userViewModel: OnboardingViewModel by viewModels()
    
    val restartViewModel: OnboardingChatViewModel by viewModels()

    /** Runs once the onboarding has been restarted, under the name the dismiss-and-confirm action calls it by. */
    val onConfirm: () -> Unit get() = onRestart
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created for the bottom sheet theme to apply,
        // which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // The instance is retained across configuration changes.
        retainInstance = true
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is set to expanded so it opens fully rather than peeking. The cast above
        // relies on the base creating a BottomSheetDialog, and throws otherwise.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons get this dialog and the same number, 4; what happens on each tap is decided
        // by the two listener classes.
        binding.leftButton.setOnClickListener(DialogActionClickListener(this, 4))
        binding.rightButton.setOnClickListener(ActionClickListener(this, 4))
        // Each loading value from the onboarding view model goes to a ShowDialogActionHandler
        // built with this dialog.
        userViewModel.loadingSubject.observeOnFragment(this, ShowDialogActionHandler(this))
    }
    
    /**
     * Clears the user and then refreshes it. andThen starts the refresh only after the clear
     * completes. The chained request is posted to the view model under the key "clear-user", and
     * errors and completion go to their handlers.
     */
    class ClearUserAction(
        val dialog: OnboardingRestartDialog
    ) : () -> Unit {
        override fun invoke() {
            val viewModel = dialog.userViewModel
            val repository = viewModel.repository
            viewModel.postNextEvent(
                "clear-user",
                repository.clearUser(true).andThen(viewModel.repository.refreshUser())
                    .subscribeBy(ClearUserErrorHandler(viewModel), ClearUserCompleteHandler(viewModel))
            )
        }
    }
    
    class ShowDialogAction(
        val dialog: OnboardingRestartDialog
    ) : () -> Unit {
        override fun invoke() {
            // dialog is null before the dialog is created or after it is released, and then this
            // does nothing.
            dialog.dialog?.show()
        }
    }
}
