/*
 * An empty bind callback for Question items and the default bindCallback of OnboardingItemBuilder;
 * it ignores every argument.
 */
package app.chat

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.onboarding.Question

object OnboardingBindingNoOp : (ViewDataBinding, Question, Int, Int) -> Unit {
    override fun invoke(
        p1: ViewDataBinding,
        p2: Question,
        p3: Int,
        p4: Int
    ) {
    }
}
