/*
 * Binding callback that ignores the binding, value, position and item count and does nothing.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

object NoOpBindingCallback4 : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    override operator fun invoke(viewDataBinding: ViewDataBinding, value: Any?, position: Int, itemCount: Int) = Unit
}
