/*
 * Handles a click on a purchased gift by sharing its details with ShareHelper, using the list
 * fragment's context, which must be attached.
 */
package se.velrivik.pitch.ui.fragment.giftsubscription

import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import app.share.ShareHelper

class PurchasedGiftClickHandler(private val fragment: PurchasedGiftsListFragment) :
    (PurchasedGiftDetails) -> Unit {
    override fun invoke(details: PurchasedGiftDetails) {
        ShareHelper.shareGift(fragment.requireContext(), details)
    }
}
