package se.velrivik.pitch.model.entities.response.giftsubscription

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.billing.Gift
import java.util.Date

/**
 * A gift the fan bought: when, for how long, the link to share while it is unused, and who
 * activated it once used.
 */
data class PurchasedGiftDetails(
    @SerializedName("inserted_at") val insertedAt: Date? = null,
    val duration: Gift.Duration? = null,
    @SerializedName("is_used") val isUsed: Boolean = false,
    @SerializedName("branch_link") val branchLink: String? = null,
    val recipient: Recipient? = null
) {
    /** The fan who activated the gift. */
    data class Recipient(
        @SerializedName("full_name") val fullName: String? = null
    )
}
