/*
 * Opens the voucher screen from the profile for the tapped voucher; the tapped view itself is
 * ignored.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ProfileToVoucherAction
import android.view.View
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.utils.navigateTo

class VoucherItemClickHandler(private val fragment: ProfileFragment) : Function2<View, VoucherItem, Unit> {
  override fun invoke(v: View, voucherItem: VoucherItem) {
    // The whole voucher item is the navigation argument.
    fragment.findNavController().navigateTo(ProfileToVoucherAction(voucherItem))
  }
}
