/*
 * Drives a phone-login bottom sheet. When the binding is created, the fragment-scoped auth view
 * model's streams are wired to handler objects that each receive this fragment. The sheet is then
 * either pinned in place or given a draggable behavior that slides it up and reports dismissal,
 * and control goes to PIN entry or to the phone field. Navigation arguments choose between
 * fetching countries and prefilling country values from passed phone data. When the view is
 * destroyed, the step-back flag is handed to the previous back stack entry.
 */
package se.velrivik.pitch.ui.fragment.auth.v2

import app.login.CountryAutoSelectHandler
import app.login.OnboardingViewModel2
import app.login.PhoneLoginViewModel
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.activity.u_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.loginsheet.BackNavigator
import app.auth.loginsheet.CodeResentHandler
import app.auth.loginsheet.LoginErrorHandler
import app.auth.loginsheet.LoginSheetArgs
import app.auth.loginsheet.OtpVisibilityToggle
import app.auth.loginsheet.PostLoginNavigator
import app.auth.loginsheet.SheetDismissHandler
import app.auth.loginsheet.WrongPhoneDialogHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import e40.RegisterClickedEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import views.ScreenView
import app.databinding.OtpLoginBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetSlideListener
import se.velrivik.pitch.utils.applySchedulers
import se.velrivik.pitch.utils.hideKeyboard
import se.velrivik.pitch.utils.navigateSafely
import se.velrivik.pitch.utils.navigateToDestination
import se.velrivik.pitch.utils.observeValue
import se.velrivik.pitch.utils.showKeyboard

class LoginBottomSheetFragment :
        BaseBindingFragment<OtpLoginBinding>(R.layout.onboarding_v2_login) {

    /**
     * Scoped to the host activity, so this state outlives the sheet, while the auth view model
     * below lives only as long as this fragment.
     */
    val loginViewModel: OnboardingViewModel2 by activityViewModels()
    val authViewModel: PhoneLoginViewModel by viewModels()
    private val args: LoginSheetArgs by navArgs()
    override val navigationBarColorRes: Int? = R.color.navigationBarColor
    override val screenTracking: ScreenView?
        get() = ScreenView.LoginView

    /**
     * Built on first access, which needs an attached context because getString and requireContext
     * throw otherwise. Example: description "D" and link "L" give "D L", indexOfLink is 2, so
     * range 0 to 2 gets the hint colour and 2 to 3 gets the click span and link colour. If the
     * link text also occurs inside the description, indexOf finds that earlier occurrence.
     */
    private val descriptionSpannable: SpannableString by lazy {
        val descriptionText = getString(R.string.if_you_have_not_received_a_code_description)
        val linkText = getString(R.string.edit_phone_number)
        fun format(): String {
            return "$descriptionText $linkText"
        }

        SpannableString(format()).also { spannableString ->
            val indexOfLink = spannableString.indexOf(linkText)
            val linkClickableSpan =
                EditPhoneClickableSpan(
                    this
                )
            spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorHint
                        )
                    ),
                    0,
                    indexOfLink,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The link range ends at the string's length, which is where the link ends because
            // format appends it last.
            spannableString.setSpan(
                    linkClickableSpan,
                    indexOfLink,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.link_default
                        )
                ),
                    indexOfLink,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun onBindingCreated(binding: OtpLoginBinding, savedInstanceState: Bundle?) {
        with(authViewModel) {
            // Countries are fetched only when no phone data came in the arguments; otherwise the
            // prefill at the end of this method supplies the country values.
            if (args.phoneLoginSheetData.phoneData == null) {
                disposables.add(
                    countries.applySchedulers()
                        .subscribeBy(onSuccess = CountryAutoSelectHandler(viewModel = this))
                )
            }
            // Observers are registered with the view lifecycle owner, so they stay
            // active until the fragment's view is destroyed.
            isOtpSent.observeValue(viewLifecycleOwner, OtpVisibilityToggle(this@LoginBottomSheetFragment))
            isCodeResent.observeValue(viewLifecycleOwner, CodeResentHandler(this@LoginBottomSheetFragment))
            isLoginSuccess.observeValue(viewLifecycleOwner, PostLoginNavigator(this@LoginBottomSheetFragment))
            close.observeValue(viewLifecycleOwner, BackNavigator(this@LoginBottomSheetFragment))
            error.observeValue(viewLifecycleOwner, LoginErrorHandler(this@LoginBottomSheetFragment))

            val bSheet = binding.bottomSheet
            // A required sheet has its behavior removed, so it cannot be dragged or swiped away
            // and stays where the layout places it.
            if (args.phoneLoginSheetData.isRequired){
                (bSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            } else {
                val bSheetBehavior = BottomSheetBehavior.from(bSheet)
                // With a peek height of 0 the collapsed state shows nothing, and the delayed call
                // then slides the sheet up after 100 ms.
                bSheetBehavior.halfExpandedRatio = 0.01f
                bSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                bSheetBehavior.peekHeight = 0
                bSheet.postDelayed({
                    bSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }, 100)

                BottomSheetSlideListener(
                    bSheetBehavior
                ).also {
                    // This observer is tied to the fragment's lifecycle rather than the view's,
                    // unlike the observers registered above.
                    it.shouldDismissLiveData.observeValue(
                        this@LoginBottomSheetFragment,
                        SheetDismissHandler(this@LoginBottomSheetFragment)
                    )
                }
            }

            wrongPhoneEvent.observe(viewLifecycleOwner, WrongPhoneDialogHandler(this@LoginBottomSheetFragment))
            // The keyboard is hidden first; if the view model already asks for PIN entry the sheet
            // navigates on at once, otherwise the phone field gets focus with the keyboard shown.
            requireActivity().hideKeyboard()
            if (showPinCodeEntry.value) {
                findNavController().navigateSafely(R.id.action_login_to_enterPinCode)
            } else {
                binding.etPhone.showKeyboard()
            }
            with(authViewModel){
               // The first and third components of the passed phone data become the country ISO
               // and the phone code; the second is not used. The casts assume both fields are
               // mutable LiveData at runtime and throw if not, and postValue delivers the values
               // later on the main thread.
               args.phoneLoginSheetData.phoneData?.run {
                    (countryIso as MutableLiveData<Any?>).postValue(first)
                    (countryPhoneCode as MutableLiveData<Any?>).postValue(third)
               }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tell the previous screen whether it should step back once this sheet is dismissed
        val stepBackIfDismiss = args.phoneLoginSheetData.stepBackIfDismiss
        // Stored under the key "result"; when there is no previous back stack entry nothing is
        // stored.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("result", stepBackIfDismiss)
    }

    override fun onPause() {
        super.onPause()
        // The activity may already be null here, in which case nothing is hidden.
        activity?.hideKeyboard()
    }

    /**
     * Records the register click, then hands both the register destination id and the global
     * register action to navigateToDestination.
     */
    fun navigateToRegister() {
        RegisterClickedEvent.track(u_2.f)
        findNavController().navigateToDestination(
            R.id.register,
            ActionOnlyNavDirections(R.id.action_global_register)
        )
    }
}
