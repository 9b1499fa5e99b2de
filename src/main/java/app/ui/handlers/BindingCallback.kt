/*
 * A shared no-op for places that require a four-argument binding callback.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

internal object BindingCallback : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    override fun invoke(
        binding: ViewDataBinding, layoutParams: Any?, start: Int, count: Int
    ) {
        // Intentionally ignores all arguments.
    }

}
