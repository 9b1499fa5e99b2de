/*
 * Hosts the settings screen. Once its binding exists, it attaches three observers, each built with
 * this fragment. Two follow the user state and pending action of a match view model owned by this
 * fragment. The third follows the admin pass state of a profile view model shared with the hosting
 * activity. The settings list and a logout entry are exposed as fields, and the logout entry asks
 * for confirmation in a dialog.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.BiometricsEnableNavigation
import app.profile.actions.LoginAdminResultHandler
import app.profile.actions.SettingsListBuilder
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.SettingsBinding
import dialogs.DialogClickListener
import app.feed2.MatchViewModel
import app.places.ProfileViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissDialogClickListener
import se.velrivik.pitch.utils.observeOnFragment
import views.ScreenView

class SettingsFragment : BaseBindingFragment<SettingsBinding>(R.layout.fragment_settings) {

  /**
   * Owned by this fragment, while profileViewModel below is shared with the activity and any other
   * fragment that asks for it.
   */
  val matchViewModel by viewModels<MatchViewModel>()

  private val profileViewModel by activityViewModels<ProfileViewModel>()

  override val screenTracking: ScreenView
    get() = ScreenView.SettingsView

  @JvmField
  val settings = MutableLiveData<List<Setting>>()
  val version = "v1.2.1(1)"

  /** The toolbar's text (fragment_settings' title): the app's version. */
  @JvmField
  val title: String = version

  override fun onBindingCreated(binding: SettingsBinding, savedInstanceState: Bundle?) {
    // Each observer receives this fragment so it can act on the screen when the observed value
    // changes.
    matchViewModel.userState.observeOnFragment(this, SettingsListBuilder(this))
    profileViewModel.adminPassState.observeOnFragment(this, LoginAdminResultHandler(this))
    matchViewModel.pendingAction.observeOnFragment(
      this,
      BiometricsEnableNavigation(this)
    )
  }

  @JvmField
  val logout = Setting.Logout {
    val fragment: Fragment = this
    // context is null while the fragment is detached, and then the block is skipped and no dialog
    // appears.
    fragment.context?.run {
      val message: String? = getString(R.string.are_you_sure_you_want_to_log_out)
      val positiveText: String? = getString(R.string.close)
      val builder = MaterialAlertDialogBuilder(this)
      if (message != null) {
        builder.setTitle(message)
      }
      builder.setPositiveButton(positiveText ?: getString(R.string.close), DismissDialogClickListener.Instance)
      // The confirming button replaces the default close button
      builder.setPositiveButton(R.string.yes, DialogClickListener(fragment, 1))
      // With no listener, the negative button only dismisses the dialog.
      builder.setNegativeButton(R.string.no, null)
      builder.show()
    }
  }

}
