/*
 * Acts on an answer only if a current step exists and lists the answer's type among its available
 * answers; otherwise the tap is silently dropped.
 */
package app.onboarding2

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.utils.logger

public class AnswerStepFragment : AnswerListFragment() {
    override fun onAnswerSelected(answer: Answer) {
        val step = currentStep
        // A null availableAnswers lets no answer through, because the comparison with true fails.
        if (step != null && step.availableAnswers?.contains(answer.`type`) == true) {
            when (answer.`type`) {
                Answer.Type.POSITIVE -> {
                    // Only positive answers reach the base list behaviour; negative and log-in
                    // both start login.
                    super.onAnswerSelected(answer)
                }
                Answer.Type.NEGATIVE -> {
                    answersViewModel.value.onLogin()
                }
                Answer.Type.LOG_IN -> {
                    answersViewModel.value.onLogin()
                }
                else -> logger.log(answer.`type`.toString())
            }
        }
    }
}
