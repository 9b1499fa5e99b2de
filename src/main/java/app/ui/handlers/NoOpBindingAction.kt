/*
 * Binding callback that does nothing and returns Unit for any binding, item, position and count.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

internal object NoOpBindingAction : (ViewDataBinding, Any?, Int, Int) -> Unit {
  override fun invoke(
    binding: ViewDataBinding,
    item: Any?,
    position: Int,
    itemCount: Int
  ) = Unit
}
