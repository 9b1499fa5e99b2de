package app.onboarding2

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.onboarding.Step

/** A keyboard that answers its step through the onboarding form; [step] is the step it is shown for. */
abstract class BaseAnswerFragment(layoutId: Int) : OnboardingStepFragment<ViewDataBinding>(layoutId) {

    /** The step this keyboard answers (bound by the keyboard before it is shown). */
    val step: Step
        get() = currentStep
}
