package se.velrivik.pitch.ui.fragment.settings

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMailVerificationBinding
import app.screenargs.OrderVerificationState
import emailverification.EmailVerificationViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observeOnFragment

/**
 * The settings' e-mail verification screen (fragment_mail_verification): shows the address to
 * verify, resends the verification mail, or takes a new address. Its binding does the requests;
 * the screen closes once the view model dismisses it.
 */
class MailVerificationFragment : BaseBindingFragment<FragmentMailVerificationBinding>(R.layout.fragment_mail_verification) {

    val viewModel by viewModels<EmailVerificationViewModel>()

    /** The screen's arguments; none (opened without them) means not for an order. */
    val navArgs: OrderVerificationState by lazy {
        OrderVerificationState.fromBundle(arguments ?: Bundle())
    }

    override fun onBindingCreated(binding: FragmentMailVerificationBinding, savedInstanceState: Bundle?) {
        observeOnFragment(viewModel.dismissEvents, this) { findNavController().navigateUp() }
    }
}
