package app.profile.actions

import androidx.databinding.ViewDataBinding

/**
 * Dummy callback that does nothing at all
 */
object IgnoreBinding : (ViewDataBinding, Any?, Int, Int) -> Unit {

    /**
     * All four arguments are ignored and nothing is written to the binding.
     */
    override fun invoke(binding: ViewDataBinding, data: Any?, position: Int, itemCount: Int) = Unit
}
