package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.view.View
import app.databinding.OnboardingBinding
import base.ClickableTextBase
import se.velrivik.pitch.juarez.R

/**
 * The set-new-password dialog that the forgot-password dialog opens for [email]; [onContinueOnboarding]
 * goes on with the onboarding once the password is set. Its fields are shown and hidden in pairs.
 */
class OnboardingFieldsFragment(
    val email: String,
    val onContinueOnboarding: () -> Unit
) : ClickableTextBase<OnboardingBinding>(R.layout.onboarding_v2_email_set_new_password) {

    override val usesSimpleFlow: Boolean = true

    /** Shows the given views (null ones are skipped). */
    fun showViews(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

    /** Hides the given views, without keeping their space (null ones are skipped). */
    fun hideViews(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }
}
