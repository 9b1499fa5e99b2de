package app.checkout.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.feed.ApiHolder
import livedata.ItemModel
import se.velrivik.pitch.utils.BaseViewModel

/**
 * State for the promo form. The error message accepts null so it can be cleared; the success
 * message is the code that was applied (empty when the coupon was removed).
 */
class PromoViewModel(app: Application) : BaseViewModel(app) {
    val isLoading = ItemModel<Boolean>()

    val errorMessage = ItemModel<String?>()

    val successMessage = ItemModel<String>()

    val promoStatus = ItemModel<Int>()

    val promoCodeText = MutableLiveData<String>()

    /** The shop backend the coupon dialog applies and removes codes through. */
    val apiHolder: ApiHolder get() = apiHolder()
}
