package app.onboarding2

import app.databinding.ItemBaseBinding2
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * Shows the already-registered layout; all behaviour comes from BaseBindingFragment.
 */
class AlreadyRegisteredFragment(
    private val email: String,
    private val listener: (String) -> Unit,
    private val onBack: () -> Unit
) : BaseBindingFragment<ItemBaseBinding2>(R.layout.onboarding_v2_email_login_already_registered) {

}
