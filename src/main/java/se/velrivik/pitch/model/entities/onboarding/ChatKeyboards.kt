package se.velrivik.pitch.model.entities.onboarding

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.chat.OnboardingInputStep
import app.onboarding2.AnswerListFragment
import app.onboarding2.AnswerStepFragment
import app.onboarding2.BirthdaySelectFragment
import app.onboarding2.EmailInputFragment
import app.onboarding2.JerseyGenderFragment
import app.onboarding2.NameInputFragment
import app.onboarding2.OnboardingMediaAnswerFragment
import app.onboarding2.OnboardingSocialAuthFragment
import app.onboarding2.OnboardingStepFragment
import app.onboarding2.OnboardingYesNoFragment
import app.onboarding2.PhoneInputFragment
import app.onboarding2.PlayersSelectFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * The keyboards of the chat steps (see [Step.keyboard]). One keyboard object may serve several
 * steps, so [Step.getStepKeyboard] binds it to its step right before it is shown.
 */
sealed class ChatKeyboards : ChatKeyboard() {

    /** The step this keyboard was last bound to. */
    lateinit var step: Step
        private set

    fun setupStep(step: Step) {
        this.step = step
    }

    override val needCard: Boolean
        get() = step.needCard

    /** The options of the step now shown (the server's, as the step's answerOptionsMapper orders them). */
    var answers: List<Answer> = emptyList()

    override val displayFragment: Fragment
        get() = createFragment().also { fragment ->
            if (fragment is OnboardingStepFragment<*>) {
                fragment.currentStep = step
                fragment.answers = answers
            }
        }

    protected abstract fun createFragment(): Fragment

    /**
     * The step's answer options as buttons; [isPrimary] and [isSecondary] pick the answers shown as
     * the main and the second button.
     */
    class OptionsList(
        val isPrimary: (Answer) -> Boolean = { false },
        val isSecondary: (Answer) -> Boolean = { false }
    ) : ChatKeyboards() {

        /** The options of the step now shown. */
        var keyboardAnswers: List<Answer> = emptyList()

        override fun createFragment(): Fragment = when (step) {
            Step.WELCOME -> AnswerStepFragment()
            Step.SELECT_TYPE -> OnboardingMediaAnswerFragment()
            Step.SEND_CONFIRMATION -> OnboardingYesNoFragment()
            else -> AnswerListFragment()
        }
    }

    object SocialAuth : ChatKeyboards() {
        override fun createFragment(): Fragment = OnboardingSocialAuthFragment()
    }

    object FavouritePlayer : ChatKeyboards() {
        override fun createFragment(): Fragment = PlayersSelectFragment()
    }

    object InputName : ChatKeyboards() {
        override fun createFragment(): Fragment = NameInputFragment()
    }

    object SelectGender : ChatKeyboards() {
        override fun createFragment(): Fragment = JerseyGenderFragment()
    }

    object SelectBirthday : ChatKeyboards() {
        override fun createFragment(): Fragment = BirthdaySelectFragment()
    }

    object InputPhone : ChatKeyboards() {
        override fun createFragment(): Fragment = PhoneInputFragment()
    }

    /** An email field with [hint], accepting what [inputValidator] accepts. */
    class InputEmail(
        @StringRes val hint: Int,
        val inputValidator: (String) -> Boolean,
        val showBackButton: Boolean
    ) : ChatKeyboards() {
        override fun createFragment(): Fragment = EmailInputFragment(hint, inputValidator, showBackButton, step)
    }

    /**
     * A new password field. [forceLogOnClubInitiatedSignUp] logs the user in once the password is
     * set when the club started the sign-up.
     */
    class InputCreatePassword(val forceLogOnClubInitiatedSignUp: Boolean) : ChatKeyboards() {
        override fun createFragment(): Fragment = app.onboarding2.CreatePasswordInputFragment(step)
    }

    /**
     * A text field of the Send-me-anything chat; its text answers the step [onSubmitCallbackId].
     */
    class SMAInputText(
        @StringRes val hint: Int,
        val isValid: (String) -> Boolean,
        val resetAfterSent: Boolean,
        val onSubmitCallbackId: String
    ) : ChatKeyboards() {
        override fun createFragment(): Fragment = OnboardingInputStep(hint, isValid, resetAfterSent, step, onSubmitCallbackId)
    }
}
