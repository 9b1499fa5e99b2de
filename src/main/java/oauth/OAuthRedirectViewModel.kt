package oauth

import android.app.Application
import se.velrivik.pitch.utils.BaseViewModel

/**
 * Shared by the activity: the address the social sign-in provider sends the browser back to, set
 * before the sign-in page opens.
 */
class OAuthRedirectViewModel(app: Application) : BaseViewModel(app) {

    var redirectEndpoint: String? = null
}
