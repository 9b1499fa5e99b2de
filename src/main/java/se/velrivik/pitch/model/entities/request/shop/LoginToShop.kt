package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

/** Signs the fan in to the shop (GSS) with the shop account's e-mail and password. */
data class LoginToShop(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
