/*
 * Supplies one shared four-argument binding callback whose invoke ignores all arguments and
 * returns Unit.
 */
package app.onboarding2

import androidx.databinding.ViewDataBinding

/**
 * A no-op binding callback.
 */
object BindingNoopListener : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, oldChoices: Any?, oldLength: Int, newLength: Int) = Unit
}
