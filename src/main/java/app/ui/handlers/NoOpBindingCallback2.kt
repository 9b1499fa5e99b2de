/*
 * Binding callback that ignores all four arguments and simply returns Unit, leaving the view
 * unchanged.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

internal object NoOpBindingCallback2 : (ViewDataBinding, Any?, Int, Int) -> Unit {
  override fun invoke(
    binding: ViewDataBinding,
    any: Any?,
    position: Int,
    itemCount: Int
  ) = Unit
}
