/*
 * Converts a list of voucher responses into voucher items in the same order; an element of any
 * other type throws ClassCastException.
 */
package app.feed

import se.velrivik.pitch.model.entities.vouchers.VoucherResponse

object VoucherItemsMapper : Function1<List<*>, List<se.velrivik.pitch.model.entities.response.VoucherItem>> {
    override fun invoke(list: List<*>): List<se.velrivik.pitch.model.entities.response.VoucherItem> = list
        .map { voucherResponse -> (voucherResponse as VoucherResponse).toVoucherItem() }
}
