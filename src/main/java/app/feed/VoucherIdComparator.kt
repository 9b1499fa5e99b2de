/*
 * Orders vouchers by descending id by swapping the arguments: ids 3 and 7 give compareValues(7, 3)
 * > 0, so 7 comes first.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.VoucherItem

class VoucherIdComparator : Comparator<VoucherItem> {
    override fun compare(a: VoucherItem, b: VoucherItem): Int {
        return compareValues(b.id, a.id)
    }
}
