package app.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel

class ShopLoginViewModel(app: Application) : BaseViewModel(app) {

    val user = MutableLiveData<User?>()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val logoutEvent = SingleLiveEvent<Void>()

    /**
     * Starts false; the shown handlers reset it to false on success, error and logout.
     */
    val loading = MutableLiveData<Boolean>(false)
}
