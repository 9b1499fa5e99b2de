package giftshelf

import android.widget.Toast
import app.gift.GiftPurchaseViewModel
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

/** A gift's store purchase failed: the sheet leaves its busy state and shows the error. */
class PurchaseErrorHandler(private val viewModel: GiftPurchaseViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.isLoading.postValue(false)
        showToastOnMain(Toast.LENGTH_LONG, viewModel.getAppContext(), viewModel.getAppContext().getErrorMessage(throwable))
    }
}
