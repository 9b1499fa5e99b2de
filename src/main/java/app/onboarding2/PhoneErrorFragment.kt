/*
 * Shows the phone error screen. When a phone number arrives in its arguments, the fragment parses
 * it through the fragment-scoped PhoneViewModel's phone service. Errors go to ErrorMessageSetter
 * and the other result goes to CountrySelectObserver. Each handler gets both the view model and
 * the raw number.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.FragmentPhoneErrorBinding
import app.ui.BindingFragment
import app.login.CountrySelectObserver
import app.login.ErrorMessageSetter
import app.login.OnboardingViewModel
import app.viewmodel.PhoneViewModel
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.parsePhoneNumber

class PhoneErrorFragment : BindingFragment<FragmentPhoneErrorBinding>(R.layout.fragment_phone_error) {

    val phoneViewModel: PhoneViewModel by viewModels()

    val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no "phone_number" entry, no parsing starts.
        val phoneNumber = arguments?.getString("phone_number")
        phoneNumber?.let {
            val viewModel = phoneViewModel
            // The subscription is handed to the view model under the "parse_phone" key, so the
            // view model holds it rather than this fragment.
            viewModel.addDisposable("parse_phone", viewModel.phoneService.parsePhoneNumber(it).subscribeBy(ErrorMessageSetter(viewModel, it), CountrySelectObserver(viewModel, it)))
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
