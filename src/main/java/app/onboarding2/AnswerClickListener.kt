/*
 * Handles a tap on one welcome answer, with the answer and fragment fixed when the listener is
 * made, and picks the action by the answer's type.
 */
package app.onboarding2

import android.view.View
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.utils.logger

public class AnswerClickListener(
    val answer: Answer,
    val fragment: WelcomeAnswersFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (answer.`type`) {
            Answer.Type.POSITIVE -> {
                // Positive submits nothing; it only goes back through the host activity, and does
                // nothing if the fragment is detached.
                fragment.activity?.onBackPressed()
            }
            Answer.Type.NEGATIVE -> {
                // The slide-out close starts before the answer is submitted together with the step
                // the fragment shows.
                fragment.closeWithSlideAnimation()
                fragment.answersViewModel.value.submitAnswer(answer, fragment.stepInfo())
            }
            Answer.Type.LOG_IN -> {
                fragment.answersViewModel.value.onLogin()
            }
            else -> logger.log(answer.toString())
        }
    }
}
