/*
 * Opens the voucher screen from the profile with the tapped voucher, the same route
 * VoucherItemClickHandler takes, without using the view argument.
 */
package se.velrivik.pitch.ui.fragment.profile

import app.profile.actions.ProfileToVoucherAction
import android.view.View
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.utils.navigateTo

class VoucherItemTapHandler(private val fragment: ProfileFragment) : Function2<View, VoucherItem, Unit> {
  override fun invoke(v: View, voucherItem: VoucherItem) {
    fragment.findNavController().navigateTo(ProfileToVoucherAction(voucherItem))
  }
}
