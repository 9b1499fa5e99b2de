package app.onboarding2

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.login.AnswersViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * A step's answer options as a list; picking one closes the list and answers the step through the
 * activity's [AnswersViewModel]. The welcome, yes/no and media keyboards route some answers
 * elsewhere by overriding [onAnswerSelected].
 */
open class AnswerListFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_user_agreement) {

    val answersViewModel: Lazy<AnswersViewModel> = activityViewModels()

    /** The step whose options are listed; null until the keyboard binds one. */
    val step: Step?
        get() = if (isCurrentStepInitialized) currentStep else null

    open fun onAnswerSelected(answer: Answer) {
        closeWithSlideAnimation()
        answersViewModel.value.submitAnswer(answer, currentStep)
    }
}
