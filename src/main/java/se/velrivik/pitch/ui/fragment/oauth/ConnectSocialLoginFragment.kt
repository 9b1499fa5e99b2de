/*
 * Lists OAuth login providers and, when one is tapped, fetches that provider's details on the IO
 * scheduler and logs the pick. The fetch runs through the fragment's OauthViewModel, whose
 * ProviderDetailsHandler gets the result, while observers built around this fragment watch the
 * oauth state and the activity-wide login state.
 */
package se.velrivik.pitch.ui.fragment.oauth

import android.os.Bundle
import androidx.activity.context as analyticsContext
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import databinding.ConnectSocialLoginBinding
import events.ProviderEvent
import io.reactivex.rxjava3.schedulers.Schedulers
import observers.LoginStateObserver
import observers.OauthStateObserver
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.oauth.OauthProvider
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment
import viewmodel.LoginViewModel
import viewmodel.OauthViewModel
import viewmodel.ProviderDetailsHandler

class ConnectSocialLoginFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_connect_social_login) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to this fragment, unlike loginViewModel, which is shared with the host activity.
     */
    private val oauthViewModel: OauthViewModel by viewModels()

    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Built once, on first use, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    private val itemBinding by lazy {
        OauthProvider.getItemBinding(this@ConnectSocialLoginFragment) { item ->
            val viewModel = oauthViewModel
            val providerId = item.id
            // ProviderDetailsHandler takes the success value, and ignoreElement then drops it, so
            // execute sees only completion or error under the "get_provider_details" key.
            viewModel.execute(
                "get_provider_details",
                viewModel.repository.api.getProviderDetails(providerId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(ProviderDetailsHandler(viewModel))
                    .ignoreElement()
            )
            ProviderEvent(item.name).log(analyticsContext)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast is needed because the base class is typed to ViewDataBinding; any other binding
        // class would throw ClassCastException here.
        binding as ConnectSocialLoginBinding

        oauthViewModel.oauthState.observeOnFragment(this, OauthStateObserver(this@ConnectSocialLoginFragment))
        loginViewModel.loginState.observeOnFragment(this, LoginStateObserver(this@ConnectSocialLoginFragment))
        se.velrivik.pitch.utils.BindingAdapters.setItemBinding(binding.providers, itemBinding)

    }
}
