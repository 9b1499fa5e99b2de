package se.velrivik.pitch.model.entities.response.giftsubscription

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.billing.Gift

/** A gift received through a link: who sent it, how long it lasts and whether it was used. */
data class GiftDetails(
    @SerializedName("full_name") val fullName: String? = null,
    val duration: Gift.Duration? = null,
    @SerializedName("is_used") val isUsed: Boolean = false
)
