package app.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import livedata.SingleLiveEvent
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel

class ShopLoginViewModel(app: Application) : BaseViewModel(app) {

    @JvmField val user = MutableLiveData<User?>()

    @JvmField val email = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()

    val logoutEvent = SingleLiveEvent<Void>()

    /** Told when a shop login has gone through (the sheet reports it and closes). */
    val loginEvent = SingleLiveEvent<Void>()

    /**
     * Starts false; the shown handlers reset it to false on success, error and logout.
     */
    @JvmField val loading = MutableLiveData<Boolean>(false)
}
