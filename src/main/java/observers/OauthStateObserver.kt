package observers

import android.content.Intent
import android.net.Uri
import se.velrivik.pitch.model.entities.oauth.OauthProviderDetails
import se.velrivik.pitch.ui.fragment.oauth.ConnectSocialLoginFragment

/** Opens the provider's sign-in page, where the user connects the account. */
class OauthStateObserver(private val fragment: ConnectSocialLoginFragment) : (OauthProviderDetails) -> Unit {
    override fun invoke(details: OauthProviderDetails) {
        val context = fragment.context ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(details.authorizationUrl)))
    }
}
