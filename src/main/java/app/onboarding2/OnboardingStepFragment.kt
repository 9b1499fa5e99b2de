/*
 * Base for onboarding step screens: it inflates with the onboarding theme, holds the step being
 * answered with its offered answers, and removes itself from the parent fragment manager. A
 * non-null getSpecProvider result takes the place of the inherited enter transition.
 */
package app.onboarding2

import androidx.databinding.ViewDataBinding
import androidx.transition.Transition
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.hideKeyboardFromActivity

abstract class OnboardingStepFragment<T : ViewDataBinding>(layoutId: Int) : BaseBindingFragment<T>(layoutId) {

    override val inflaterThemeRes get() = themeRes
    private val themeRes get() = R.style.AppTheme_Onboarding

    lateinit var currentStep: Step

    /**
     * Lets callers check before reading currentStep, since reading a lateinit property before
     * assignment throws.
     */
    val isCurrentStepInitialized: Boolean
        get() = ::currentStep.isInitialized

    fun closeWithSlideAnimation() {
        // The keyboard is hidden before the fragment is removed.
        activity?.hideKeyboardFromActivity()
        parentFragmentManager.beginTransaction()
            .remove(this)
            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            .commit()
    }

    @JvmField
    var answers: List<Answer>? = null

    /** Closes this keyboard (the register chat's answers slot closes it this way). */
    fun close() = closeWithSlideAnimation()

    /** How the keyboard comes in; null keeps the fragment's default enter transition. */
    open fun getSpecProvider(): (() -> Transition)? = null

    override val enterTransitionProvider: () -> Transition?
        get() = getSpecProvider() ?: super.enterTransitionProvider

}
