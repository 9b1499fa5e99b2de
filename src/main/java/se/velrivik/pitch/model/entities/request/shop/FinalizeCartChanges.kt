package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/** Sets the cart's addresses, delivery and payment before checkout; the card goes only when filled. */
data class FinalizeCartChanges(
    @SerializedName("billing_address_id") val billingAddressId: Int,
    @SerializedName("address_id") val addressId: Int,
    @SerializedName("delivery_method_id") val deliveryMethodId: Int,
    @SerializedName("payment_method_id") val paymentMethodId: Int?,
    @SerializedName("payment_info") val paymentInfo: CardInfo?
)
