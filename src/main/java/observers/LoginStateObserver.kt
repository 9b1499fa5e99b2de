package observers

import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.oauth.ConnectSocialLoginFragment

/** Without a signed-in user there is no account to connect, and the screen closes. */
class LoginStateObserver(private val fragment: ConnectSocialLoginFragment) : (User?) -> Unit {
    override fun invoke(user: User?) {
        if (user == null && fragment.isAdded) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
