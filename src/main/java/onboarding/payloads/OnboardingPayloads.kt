package onboarding.payloads

import android.content.Context
import onboarding.OnboardingProfile
import se.velrivik.pitch.model.entities.onboarding.OnboardingStepAnswerPayload
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/** Builds the answer of an onboarding step from what the form holds and the option the user picked. */
object OnboardingPayloads {

    /**
     * The input steps answer with the form's value for the step; the others with the picked
     * [answer], and throw without one. An input step without its value throws too.
     */
    fun build(form: OnboardingProfile, step: Step, answer: Answer?, context: Context): OnboardingStepAnswerPayload =
        when (step) {
            Step.INPUT_USER_NAME -> OnboardingStepAnswerPayload.Text(required(form.firstName.value, step), answer?.id)
            Step.INPUT_USER_SURNAME -> OnboardingStepAnswerPayload.Text(required(form.lastName.value, step), answer?.id)
            Step.INPUT_EMAIL -> OnboardingStepAnswerPayload.Text(required(form.email.value, step), answer?.id)
            Step.ONBOARDING_CREATE_PASSWORD -> OnboardingStepAnswerPayload.Password(required(form.emailPassword.value, step), answer?.id)
            Step.INPUT_PHONE_NUMBER -> OnboardingStepAnswerPayload.Text(required(form.phone.value, step), answer?.id)
            // The code typed comes as the answer's value (the phone keyboard's code field).
            Step.INPUT_OTP_NUMBER -> OnboardingStepAnswerPayload.Text(required(answer?.value, step), answer?.id)
            Step.SELECT_BIRTHDAY -> OnboardingStepAnswerPayload.Birthday(required(form.birthday.value, step), answer?.id)
            // The pick itself goes into the user's onboarding details (PlayerSelectedAction); the
            // step is answered with its option; the chat shows the pick's name.
            Step.SELECT_FAVORITE_PLAYER -> OnboardingStepAnswerPayload.Player(null, answer?.id, form.favoritePlayer.value?.name)
            else -> OnboardingStepAnswerPayload.Option(answer ?: throw IllegalStateException("No answer for step $step"))
        }

    private fun <T> required(value: T?, step: Step): T = value ?: throw IllegalStateException("The form holds no answer for step $step")
}
