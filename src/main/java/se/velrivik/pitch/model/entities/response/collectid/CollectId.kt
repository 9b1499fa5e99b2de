package se.velrivik.pitch.model.entities.response.collectid

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A product in the user's Collect ID inventory: [id] is the user's product id, [verifiedAt] when
 * its tag was verified.
 */
@Parcelize
data class CollectId(
    @SerializedName("id") val id: Long,
    @SerializedName("product") val product: CollectIdProduct,
    @SerializedName("verified_at") val verifiedAt: String? = null,
) : Parcelable
