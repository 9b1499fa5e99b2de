/*
 * Returns a new list sorted by descending id, leaving the input list unchanged.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.VoucherItem

val VoucherSorter: (List<VoucherItem>) -> List<VoucherItem> = {
    it.sortedWith(VoucherIdComparator())
}
