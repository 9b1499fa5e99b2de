/*
 * Shows the voucher screen with its own status bar and navigation bar colors. It forwards the
 * loading state of the activity-scoped profile view model to VoucherStateObserver once the view
 * exists.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractAddressBinding
import handlers.VoucherArgs
import handlers.VoucherStateObserver
import app.places.ProfileViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

class VoucherFragment : BaseBindingFragment<AbstractAddressBinding>(R.layout.fragment_voucher) {

  private val args by navArgs<VoucherArgs>()

  /**
   * Scoped to the activity, so this screen sees the same loading state as other fragments using
   * ProfileViewModel.
   */
  private val profileViewModel: ProfileViewModel by activityViewModels()

  override val statusBarColorRes = R.color.voucher_status_bar_bg

  override val navigationBarColorRes = R.color.voucher_nav_bar_bg

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeOnFragment(profileViewModel.loading, this, VoucherStateObserver(this))
  }

  override val lightStatusBar: Boolean get() {
    return false
  }
}
