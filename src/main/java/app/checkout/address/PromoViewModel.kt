package app.checkout.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import livedata.ItemModel
import se.velrivik.pitch.utils.BaseViewModel

/**
 * State for the promo form. Both message fields accept null so they can be cleared.
 */
class PromoViewModel(app: Application) : BaseViewModel(app) {
    val isLoading = ItemModel<Boolean>()

    val errorMessage = ItemModel<String?>()

    val successMessage = ItemModel<String?>()

    val promoStatus = ItemModel<Int>()

    val promoCodeText = MutableLiveData<String>()
}
