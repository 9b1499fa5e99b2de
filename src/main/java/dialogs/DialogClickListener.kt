package dialogs

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.places.LogoutAction
import app.places.ProfileViewModel
import app.places.userRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.utils.logger

/** A dialog button of a screen; kind 1 confirms the logout of the settings screen. */
class DialogClickListener(private val fragment: Fragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                // The session ends on the backend first; then the app forgets the user (LogoutAction) and goes back to
                // the profile, whose logoutEvent observer (stopped while the settings show) starts the app anew.
                val viewModel = ViewModelProvider(fragment.requireActivity())[ProfileViewModel::class.java]
                val logoutAction = LogoutAction(viewModel)
                viewModel.track(
                    "logout",
                    viewModel.userRepository().logout(true).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { logoutAction(); fragment.findNavController().popBackStack() },
                        { viewModel.logger.error.log("Could not log out: ${it.message}", it) }
                    )
                )
            }
        }
    }
}
