package account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.auth.AppAccountAuthenticator
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Signs the support chat in as the app's user: [login] posts the user's token (blank when no user
 * is stored) with the user, and the activity hands a non-blank token to the messaging client.
 */
class SupportChatViewModel(app: Application) : BaseViewModel(app) {

    val userTokenPrompt = MutableLiveData<Pair<String, User?>>()

    fun login() {
        val user = CurrentUser.getCurrentUser()
        userTokenPrompt.postValue(Pair(user?.let { AppAccountAuthenticator(getApplication()).getCachedAuthToken() }.orEmpty(), user))
    }
}
