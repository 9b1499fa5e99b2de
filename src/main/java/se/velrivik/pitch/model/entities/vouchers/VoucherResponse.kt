package se.velrivik.pitch.model.entities.vouchers

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.response.VoucherItem

/** A voucher of the user as the backend sends it (one of the match card's events). */
data class VoucherResponse(@SerializedName("id") val id: Long) {
    fun toVoucherItem(): VoucherItem = VoucherItem(id)
}
