/*
 * Profile-to-voucher navigation action wrapping one VoucherItem; arguments() checks at run time
 * how VoucherItem can be stored in a Bundle, and equals and hashCode depend only on the voucher.
 */
package app.profile.actions

import android.os.Bundle
import android.os.Parcelable
import routing.NavigationAction
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.VoucherItem
import java.io.Serializable

class ProfileToVoucherAction(val voucher: VoucherItem) : NavigationAction {

    override val actionId = R.id.action_profile_to_voucher

    override fun arguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable; Serializable is the fallback.
        if (Parcelable::class.java.isAssignableFrom(VoucherItem::class.java)) {
            result.putParcelable("voucher", this.voucher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherItem::class.java)) {
            result.putSerializable("voucher", this.voucher as Serializable)
        } else {
            // Thrown only when VoucherItem implements neither interface, at the point arguments()
            // is called, not at construction.
            throw UnsupportedOperationException(VoucherItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileToVoucherAction

        if (voucher != other.voucher) return false

        return true
    }

    override fun hashCode(): Int {
        return voucher.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileToVoucher(voucher=$voucher)"
    }
}
