package app.items

import androidx.databinding.ViewDataBinding

/**
 * Does nothing. GoalBindingBuilder uses it as its default binding callback.
 */
internal object NoOpGoalBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) {
    }
}
