package se.velrivik.pitch.model.entities.response.giftsubscription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The backend's answer to a bought gift: the link to share with the recipient and the store's
 * purchase token, which is consumed once the gift is shared.
 */
@Parcelize
data class GiftPurchaseConfirmation(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("branch_link") val branchLink: String? = null
) : Parcelable
