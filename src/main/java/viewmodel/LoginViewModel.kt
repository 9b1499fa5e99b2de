package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel

/** The signed-in user, as the activity's screens follow it (a connected account shows once the user is read again). */
class LoginViewModel(app: Application) : BaseViewModel(app) {
    val loginState: LiveData<User?> get() = CurrentUser.userLiveData
}
