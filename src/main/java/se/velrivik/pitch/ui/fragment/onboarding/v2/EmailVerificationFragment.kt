/*
 * Runs the e-mail code check as a dialog: the OTP field hands each completed code to the chosen
 * VerificationAction, which starts the request on the fragment-scoped view model, and the model's
 * confirmed event calls that same action back to finish. DismissAction and PremiumAction only
 * confirm the address, while ResetPasswordAction sets a new password from the code. The view model
 * is initialized only after the OTP listener and both event observers are in place, and a resend
 * event clears whatever code was typed.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import se.velrivik.pitch.model.CurrentUser
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.EmailVerificationBinding
import dialogs.InfoDialog
import fragments.BaseBindingDialogFragment
import navigation.findNavController
import otpview.LambdaOtpListener
import rxext.subscribeBy
import java.io.Serializable
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.ResetEmailPasswordRequest
import se.velrivik.pitch.utils.dismissAllDialogs
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.loggingDelegate
import se.velrivik.pitch.utils.observeOnFragment
import emailverification.EmailVerificationViewModel
import app.login.PasswordResetErrorHandler
import app.login.PasswordResetSuccess

/**
 * Built through create(), which fills the defaults and puts the e-mail in the arguments bundle; the
 * callbacks live in constructor fields, not in the arguments bundle, so a fragment the fragment
 * manager re-creates (rotation, process restore) has the e-mail and create()'s defaults.
 */
class EmailVerificationFragment private constructor(
    private val password: String = "",
    private val feature: VerificationAction = VerificationAction.PremiumAction,
    private val onEditClick: (() -> Unit)?,
    private val onSuccess: () -> Unit = {},
    private val onContinueOnboarding: () -> Unit = {},
) : BaseBindingDialogFragment<EmailVerificationBinding>(R.layout.onboarding_v2_email_verification) {

    override val transitionEnabled: Boolean = true

    override val instanceVariableId = 62

    /** The no-argument constructor the fragment manager re-creates the fragment with. */
    constructor() : this(onEditClick = null)

    /** The address to verify, from the arguments. */
    val email: String get() = requireArguments().getString(EMAIL_ARG_KEY)!!

    /** The "edit e-mail" callback, as the binding's resend text calls it (shown only with one). */
    @JvmField
    val onResend: (() -> Unit)? = onEditClick

    /** The signed-in user's id, as the binding's send-again text hands it on. */
    @JvmField
    val userId: String? = CurrentUser.getCurrentUser()?.id

    // Exposes the same instance as the private delegate; by the viewModels contract it is created
    // on first access and kept across configuration changes, so it must not be read before the
    // fragment is attached.
    fun getViewModel(): EmailVerificationViewModel = emailVerificationViewModel

    private val emailVerificationViewModel by viewModels<EmailVerificationViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding the whole block is skipped, so no listener is set and no code can be
        // submitted.
        binding?.otpInput?.apply {
            focusWithKeyboard(this)
            // The stored password reaches submit as is; only ResetPasswordAction reads it, and the
            // other two send just the e-mail and the code.
            setOtpListener(LambdaOtpListener { otp ->
                feature.submit(emailVerificationViewModel, email, password, otp)
            })
        }

        // onVerified gets this fragment so it can dismiss it, navigate, or open dialogs from its
        // context.
        emailVerificationViewModel.confirmedEvent.observeOnFragment(this) {
            feature.onVerified(this@EmailVerificationFragment, email)
        }

        // Setting an empty OTP clears the boxes so the code from the new mail can be typed from
        // the start.
        emailVerificationViewModel.resentEvent.observeOnFragment(this) {
            binding?.otpInput?.setOTP("")
        }

        emailVerificationViewModel.initialize(email, feature, false)
    }

    // Decides what a code means: submit starts the request for a code, and onVerified runs once
    // the view model reports the confirmed event; being sealed, the three objects below are every
    // option.
    sealed interface VerificationAction {
        fun onVerified(fragment: EmailVerificationFragment, email: String)

        fun submit(model: EmailVerificationViewModel, email: String, password: String, code: String)

        object DismissAction : VerificationAction {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                fragment.dismiss()
            }

            override fun submit(model: EmailVerificationViewModel, email: String, password: String, code: String) {
                model.confirmEmail(email, code)
            }
        }

        /**
         * Dismisses this dialog, opens the premium screen with ONBOARDING as its source, then
         * shows a confirmation dialog.
         */
        object PremiumAction : VerificationAction {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                fragment.dismiss()

                val premiumPath = SubscriptionSourceView.ONBOARDING
                // The argument is stored as Parcelable or Serializable, whichever the type supports
                val arguments = Bundle()
                // SubscriptionSourceView is a fixed type, so the same branch is taken every time;
                // were it neither Parcelable nor Serializable, the bundle would reach the premium
                // screen without premiumPath.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    arguments.putParcelable("premiumPath", premiumPath as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    arguments.putSerializable("premiumPath", premiumPath)
                }
                // Passes no navigation options and no extras; the action id has to be reachable
                // from the nav controller's current destination.
                fragment.findNavController().navigate(
                    R.id.action_checkPremium_to_premium,
                    arguments,
                    null,
                    null,
                )

                InfoDialog.Builder(fragment.requireContext()).apply {
                    title(R.string.title_email_verified)
                    message = R.string.description_email_verified
                    positiveActionText()
                }.build().show()
            }

            override fun submit(model: EmailVerificationViewModel, email: String, password: String, code: String) {
                model.confirmEmail(email, code)
            }
        }

        /**
         * Unlike the other two, it does not dismiss itself here; closing the success dialog clears
         * the dialogs on the activity's fragment manager and then opens the e-mail login with this
         * fragment's onContinueOnboarding callback.
         */
        object ResetPasswordAction : VerificationAction {
            override fun onVerified(fragment: EmailVerificationFragment, email: String) {
                InfoDialog.Builder(fragment.requireContext()).apply {
                    title(R.string.success)
                    message = R.string.onboarding_new_password_is_set
                    positiveActionText()
                    // The login dialog is shown after the clearing call, so it is not among the
                    // dialogs cleared.
                    dismissalListener = {
                        fragment.requireActivity().supportFragmentManager.dismissAllDialogs()

                        EmailLoginFragment(null, fragment.onContinueOnboarding).show(
                            fragment.requireActivity().supportFragmentManager,
                            "EmailLoginFragment",
                        )
                    }
                }.build().show()
            }

            /**
             * The single password is sent as both the new and the repeated value, together with
             * the typed code, and the request runs through launchRequest under the reset_password
             * tag with error and success handlers built from the model.
             */
            override fun submit(model: EmailVerificationViewModel, email: String, password: String, code: String) {
                model.loggingDelegate.silentLogger.log("Set new password request for email: $email")
                val authResp =
                    model.authRepository.api.setPasswordFromResetCode(ResetEmailPasswordRequest(email, password, password, code))

                model.launchRequest(
                    "reset_password",
                    authResp.subscribeBy(PasswordResetErrorHandler(model), PasswordResetSuccess(email, model)),
                )
            }
        }
    }

    companion object {
        /** The verification of this address for premium, with the defaults of [create]. */
        fun newInstance(email: String) = create(email)

        /**
         * Example: create(mail, pw, ResetPasswordAction) re-created after process death comes back
         * with the same e-mail but an empty password and PremiumAction.
         */
        fun create(
            email: String,
            password: String = "",
            feature: VerificationAction = VerificationAction.PremiumAction,
            onEditClick: (() -> Unit)? = null,
            onSuccess: () -> Unit = {},
            onContinueOnboarding: () -> Unit = {},
        ) = EmailVerificationFragment(
            password = password,
            feature = feature,
            onEditClick = onEditClick,
            onSuccess = onSuccess,
            onContinueOnboarding = onContinueOnboarding,
        ).apply { arguments = Bundle().apply { putString(EMAIL_ARG_KEY, email) } }

        /**
         * Written by create() and read by the email getter; a fragment built directly with the
         * no-argument constructor has no arguments, so the getter throws.
         */
        const val EMAIL_ARG_KEY = "email"
    }
}
