/*
 * Fetches the address list through the session API off the main thread, publishes it to
 * addressCollection and keeps selectedAddress on an entry of the newest list. loadingLiveData is
 * raised before each request and lowered on both success and error. A failure also logs a warning
 * and shows a toast.
 */
package app.checkout.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.showToastOnMain

class AddressListViewModel(app: Application) : BaseViewModel(app) {

    val selectedAddress = MutableLiveData<Address>()

    val addressCollection = BindingHandler<Address>()

    val loadingLiveData = MutableLiveData(false)

    var isLoading = false

    fun loadAddresses() {
        loadingLiveData.postValue(true)
        addDisposable("addresses", sessionHolder().api
            .getAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                loadingLiveData.postValue(false)
                getClassTag().w("Addresses cannot be received.", it)
                showToastOnMain(1, context, getErrorMessage(context, it))
            }, onSuccess = { addresses ->
                loadingLiveData.postValue(false)
                addressCollection.setItems(addresses)
                // Keep the current selection if it is still in the list, else fall back to the first address
                selectedAddress.value?.apply {
                    // Matching by id posts the new list's own instance. With id 7 selected, ids
                    // [3, 7] post the id-7 entry, [3, 5] post id 3, and an empty list posts null.
                    if (addresses.any { it.id == this.id }) selectedAddress.postValue(addresses.first { it.id == this.id })
                    else selectedAddress.postValue(addresses.firstOrNull())
                } ?: selectedAddress.postValue(addresses.firstOrNull())
            }))
    }
}
