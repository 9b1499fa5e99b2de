/*
 * A shared bind callback that ignores the binding, the item and both positions.
 */
package app.chat

import androidx.databinding.ViewDataBinding

object EmptyBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?, i1: Int, i2: Int) = Unit
}
