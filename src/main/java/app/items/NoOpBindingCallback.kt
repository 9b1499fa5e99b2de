/*
 * A binding callback that takes a binding, an item, a position and an item count, and does
 * nothing.
 */
package app.items

import androidx.databinding.ViewDataBinding

object NoOpBindingCallback : (ViewDataBinding, /* item: */Any?, /* position: */Int, /* itemCount: */Int) -> Unit {
  override fun invoke(
      binding: ViewDataBinding,
      item: Any?,
      position: Int,
      itemCount: Int,
  ) = Unit
}
