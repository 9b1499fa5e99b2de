package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/** The payment card as sent with a purchase; the year has two digits. */
data class CardInfo(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("security_code") val securityCode: String,
    @SerializedName("holder_name") val holderName: String,
    val month: Int,
    val year: Int
) {
    /** True when every field holds a value. */
    val isFilled: Boolean
        get() = cardNumber.isNotBlank() && securityCode.isNotBlank() && holderName.isNotBlank() && month > 0 && year > 0
}
