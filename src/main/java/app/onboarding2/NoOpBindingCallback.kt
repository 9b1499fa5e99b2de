/*
 * Supplies a binding callback that ignores all its arguments; the shared DEFAULT instance is the
 * starting callback for PostOnboardingMessageAdapterBuilder.
 */
package app.onboarding2

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

internal class NoOpBindingCallback : (ViewDataBinding, PostOnboardingMessages.Message, Int, Int) -> Unit {
    override fun invoke(p1: ViewDataBinding, p2: PostOnboardingMessages.Message, p3: Int, p4: Int) {

    }

    companion object {
        @JvmField
        val DEFAULT: (ViewDataBinding, PostOnboardingMessages.Message, Int, Int) -> Unit = NoOpBindingCallback()
    }
}
