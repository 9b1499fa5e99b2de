/*
 * Ignores all four arguments, leaving the binding untouched, and returns Unit.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

object NoOpBindingCallbackCopy : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    override operator fun invoke(viewDataBinding: ViewDataBinding, value: Any?, position: Int, itemCount: Int) = Unit
}
