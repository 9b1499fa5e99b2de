/*
 * Untyped counterpart of the no-op handler that accepts any item and does nothing.
 */
package app.items

import androidx.databinding.ViewDataBinding

object NoOpItemBindingHandler : Function4<ViewDataBinding, Any, Int, Int, Unit> {
    override fun invoke(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        itemCount: Int
    ) {
    }
}
