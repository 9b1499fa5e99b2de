package account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The social login that runs in the browser: the link back into the app (a Branch link, a plain
 * link or the activity's intent) carries its state and code, which are handed on to the login
 * screens observing [oauthCallbacks].
 */
class SocialLoginViewModel(app: Application) : BaseViewModel(app) {

    class OAuthCallback(val state: String?, val code: String?)

    val oauthCallbacks = MutableLiveData<OAuthCallback>()

    fun onOAuthCallback(state: String?, code: String?) {
        oauthCallbacks.postValue(OAuthCallback(state, code))
    }
}
