package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/** Adds [amount] of a product, in the chosen size if it has sizes, to the shop cart. */
data class AddProductToCart(
    @SerializedName("product_id") val productId: Int,
    val amount: Int,
    @SerializedName("size_id") val sizeId: Int?
)
