package viewmodel

import io.reactivex.rxjava3.functions.Consumer
import se.velrivik.pitch.model.entities.oauth.OauthProviderDetails

/** Hands a provider's sign-in details to the view model. */
class ProviderDetailsHandler(private val viewModel: OauthViewModel) : Consumer<OauthProviderDetails> {
    override fun accept(details: OauthProviderDetails) {
        viewModel.oauthState.postValue(details)
    }
}
