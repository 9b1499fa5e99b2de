package app.chat

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

/**
 * A bind callback for Reaction items that does nothing and ignores all four arguments.
 */
object ChatBindingNoOp : (ViewDataBinding, Reaction, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Reaction, position: Int, itemCount: Int) {

    }
}
