package se.velrivik.pitch.model.entities.response.giftsubscription

import android.content.Context
import android.os.Parcelable
import app.share.BaseShareableItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The backend's answer to a bought gift: the link to share with the recipient and the store's
 * purchase token, which is consumed once the gift is shared. Shared as its link.
 */
@Parcelize
data class GiftPurchaseConfirmation(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("branch_link") val branchLink: String? = null
) : BaseShareableItem(), Parcelable {
    override val objectId: String get() = purchaseToken
    override val overrideLink: String? get() = branchLink
    override fun getLinkTextPrefix(context: Context): String? = null
}
