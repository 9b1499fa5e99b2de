/*
 * Collects a phone number and then a four-character code for the onboarding chat, and checks the
 * number locally with libphonenumber before it is answered. submit() branches on currentStep: the
 * phone step posts a PhoneValidationResult to the validation view model's resultEvent, plus an
 * error on failure, and any other step answers with the typed code. That result event goes to
 * AuthStateHandler and also clears the shown error, while finishEvent closes the fragment and
 * answers the step with the full number. showError turns each error stream into header text or the
 * phone error dialog, and canContinue gates handleNextClick.
 */
package app.onboarding2

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MediatorLiveData
import app.databinding.ContactFormBinding
import app.login.OnboardingViewModel
import app.login.PhoneValidationViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.PhoneNumberUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeOnLifecycle
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PhoneInputFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_input_phone) {
    val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    val phoneViewModel by viewModels<PhoneValidationViewModel>()

    /**
     * Recomputed from four validation inputs. It stays null until a source emits while the
     * mediator is observed, and handleNextClick treats null as false.
     */
    val canContinue by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(phoneViewModel.isValid) { updateSubmitEnabled() }
            addSource(phoneViewModel.countryCode) { updateSubmitEnabled() }
            addSource(phoneViewModel.phoneInput) { updateSubmitEnabled() }
            addSource(phoneViewModel.selectedCountry) {
                updateSubmitEnabled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // a checked number answers the phone step (or logs the failure)
        phoneViewModel.resultEvent.observeOnFragment(this, AuthStateHandler(this))

        // dismiss on success
        phoneViewModel.finishEvent.observeOnFragment(this) {
            // Closing comes first, so the fragment is dismissed even when the country or input is
            // missing and the step is then left unanswered.
            closeWithSlideAnimation()
            val fullPhone = onboardingViewModel.detailsForm.fullPhone
            val dialCode = phoneViewModel.selectedCountry.value?.dialCode ?: return@observeOnFragment
            val phoneInput = phoneViewModel.phoneInput.value ?: return@observeOnFragment
            // Dial code and raw input are joined with no separator, and the step is answered with
            // no Answer object.
            fullPhone.value = dialCode + phoneInput
            onboardingViewModel.onAnswerSelected(null, currentStep)
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as ContactFormBinding

        // listen to errors
        phoneViewModel.error.observeOnFragment(this) { showError(it) }

        binding.containerLayout.layoutTransition.setDuration(250)

        // update ui based on validation result
        val isValid = phoneViewModel.isValid
        // Each validity change clears the second field. True shows the field and focuses it; false
        // or null hides it.
        viewLifecycleOwner.observeOnLifecycle(isValid) { valid ->
            binding.secondEditText.run {
                setText("")
                if (valid == true) {
                    visibility = View.VISIBLE
                    // Posted so focus is requested after the visibility change has reached the
                    // view.
                    post {
                        requestFocus()
                    }
                } else {
                    visibility = View.GONE
                }
            }
        }

        // show errors from the onboarding flow
        onboardingViewModel.errorEvent.observeOnFragment(this) { showError(it) }

        // clear the error on each validation result
        phoneViewModel.resultEvent.observeOnFragment(this) { showError(null) }

        // Every full number change is passed to onCodeSelected, including the one written by the
        // finish handler.
        onboardingViewModel.detailsForm.fullPhone.observeOnFragment(this) {
            phoneViewModel.onCodeSelected(it)
        }

        // Applies only when the step was assigned before the binding was created; otherwise no
        // resend transition is set.
        if (isCurrentStepInitialized && currentStep == Step.INPUT_OTP_NUMBER) {
            phoneViewModel.setResendTransition()
        }
    }

    fun showError(error: Throwable?) {
        // Null hides the header. A ForzaException is sorted by errorType and code: "invalid_code"
        // uses the shared message lookup, a rejected number opens the dialog and returns without
        // touching the header, and any other type is reported to Crashlytics with a generic text.
        // Network failures show the no connection text, and anything else shows its localized
        // message or the API error title.
        val text: CharSequence? = when (error) {
            null -> null
            is ForzaException -> when {
                error.errorType == "invalid_code" -> {
                    // Returns from showError while detached, leaving the previous text in place.
                    val context = context ?: return
                    getErrorMessage(context, error)
                }
                (error.errorType == "invalid_phone_number" && error.code == 0) || error.code == 422 -> {
                    // rejected number: show the phone error dialog
                    openPhoneError()
                    return
                }
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(error)
                    getString(R.string.undefined_error)
                }
            }
            is SocketTimeoutException, is UnknownHostException -> context?.getString(R.string.no_connection)
            else -> error?.localizedMessage ?: getString(R.string.api_error_title)
        }

        (binding as ContactFormBinding).headerLayout.visibility = if (text == null) View.GONE else View.VISIBLE
        (binding as ContactFormBinding).hintText.text = text
    }


    private fun openPhoneError() {
        // Does nothing unless the form holds a full number and a country is selected; both are
        // passed to the dialog as arguments.
        val fullPhone = onboardingViewModel.detailsForm.fullPhone.value ?: return
        val countryCode = phoneViewModel.selectedCountry.value ?: return
        PhoneErrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable("country", countryCode)
                putString("phone_number", fullPhone)
            }
        }.show(parentFragmentManager, "javaClass")
    }

    /**
     * postValue delivers the result to the main thread later, not at once. Example: isValid false,
     * input "701234567" and a chosen country give true, while isValid true with a blank
     * countryCode gives false.
     */
    private fun updateSubmitEnabled() {
        val isValid = phoneViewModel.isValid.value ?: false
        val canSubmit = when {
            // validated number: the second input must be filled in
            isValid -> !phoneViewModel.countryCode.value.isNullOrBlank()
            // otherwise a phone number and a country are needed
            else -> !phoneViewModel.phoneInput.value.isNullOrBlank() && phoneViewModel.selectedCountry.value != null
        }
        canContinue.postValue(canSubmit)
    }

    /** The action button and the fields' editor actions: submits once the step can continue. */
    fun handleNextClick() {
        if (canContinue.value == true) submit()
    }

    fun submit() {
        // Reading currentStep here throws if it was never assigned.
        when (currentStep) {
            Step.INPUT_PHONE_NUMBER -> phoneViewModel.apply {
                // check if input phone is valid
                val countryCode = selectedCountry.value ?: return
                val phoneInput = phoneViewModel.phoneInput.value ?: return
                val fullPhone = "${countryCode.dialCode}$phoneInput"

                // check if number is real
                runCatching {
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    val parsedNumber = phoneUtil.parse(fullPhone, countryCode.code)
                    val isValid = phoneUtil.isValidNumber(parsedNumber)
                    if (!isValid) throw IllegalArgumentException()
                }.run {
                    // post result to register
                    resultEvent.apply {
                        // Exactly one result is posted: a valid one on success, or an invalid one
                        // plus an error on failure.
                        if (isSuccess) postValue(PhoneValidationViewModel.PhoneValidationResult(true, countryCode, phoneInput, fullPhone))
                    }
                    if (exceptionOrNull() != null) {
                        phoneViewModel.resultEvent.postValue(
                            PhoneValidationViewModel.PhoneValidationResult(
                                false,
                                countryCode,
                                phoneInput,
                                fullPhone
                            )
                        )
                        // Sent as an error body with code 0, which showError checks together with
                        // the type.
                        error.postValue(
                            ForzaException(
                                "{\"errors\":{\"type\":\"invalid_phone_number\"}}",
                                0
                            )
                        )
                    }
                }
            }
            else -> {
                val otp = (binding as ContactFormBinding).secondEditText.text?.toString()
                // Only a code of exactly four characters is sent. It replaces the value of the
                // first offered answer, and when answers is null the answer sent is null.
                if (otp?.length == 4) {
                    val formattedAnswers = listOf(answers?.get(0)?.copy(value = otp))
                    onboardingViewModel.onAnswerSelected(formattedAnswers.first(), currentStep)
                } else {
                    // Any other length shows the wrong code text through the error stream, and
                    // showError prints it as the message of a plain Throwable.
                    phoneViewModel.error.postValue(Throwable(phoneViewModel.getContext().getString(R.string.wrong_otp_error)))
                }
            }
        }
    }
    /**
     * Recomputes whether submit is enabled when one of the four inputs changes. Inputs that are not
     * given (or whose bit is set in [defaults]) are read from the fragment's current state.
     */
    object SubmitEnabledSource {
        fun updateSubmitEnabled(
            fragment: PhoneInputFragment,
            validity: MediatorLiveData<Boolean>,
            isValid: Boolean = fragment.phoneViewModel.isValid.value ?: false,
            hasCode: Boolean = !fragment.phoneViewModel.countryCode.value.isNullOrBlank(),
            hasPhone: Boolean = !fragment.phoneViewModel.phoneInput.value.isNullOrBlank(),
            hasCountry: Boolean = fragment.phoneViewModel.selectedCountry.value != null,
            defaults: Int = 0
        ) {
            // Each bit of defaults (4, 8, 16, 32) re-reads one input from the fragment in place of
            // its argument. For example, defaults = 20 re-reads isValid and the phone input.
            val valid = if (defaults and 4 != 0) fragment.phoneViewModel.isValid.value ?: false else isValid
            val code = if (defaults and 8 != 0) !fragment.phoneViewModel.countryCode.value.isNullOrBlank() else hasCode
            val phone = if (defaults and 16 != 0) !fragment.phoneViewModel.phoneInput.value.isNullOrBlank() else hasPhone
            val country = if (defaults and 32 != 0) fragment.phoneViewModel.selectedCountry.value != null else hasCountry
            // Same rule as updateSubmitEnabled, read as if (valid) code else (phone && country).
            validity.postValue(if (valid) code else phone && country)
        }
    }
}
