/*
 * Turns an answer tap, given as a view and an answer, into the fragment's answer-selection call;
 * the view is not used.
 */
package app.onboarding2

import android.view.View
import se.velrivik.pitch.model.entities.response.onboarding.Answer

public class AnswerClickHandler(val fragment: AnswerListFragment) : (View, Answer) -> Unit {
    override fun invoke(view: View, answer: Answer) {
        fragment.onAnswerSelected(answer)
    }
}
