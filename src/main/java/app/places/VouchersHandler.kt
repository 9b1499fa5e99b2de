/*
 * Posts each voucher list it receives into the profile view model's vouchers LiveData.
 */
package app.places

import se.velrivik.pitch.model.entities.response.VoucherItem

class VouchersHandler(private val viewModel: ProfileViewModel) : Function1<List<VoucherItem>, Unit>{


	override fun invoke(p1: List<VoucherItem>) {
		viewModel.vouchers.postValue(p1)
	}

}
