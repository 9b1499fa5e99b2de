package giftshelf

import app.gift.GiftPurchaseViewModel

/** A gift's store purchase went through: the sheet leaves its busy state. */
class PurchaseSuccessHandler(private val viewModel: GiftPurchaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
