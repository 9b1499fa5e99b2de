/*
 * A binding callback that accepts a binding, item, position and count, and does nothing.
 */
package app.items

import androidx.databinding.ViewDataBinding

object NoOpBindingHandlerSecond : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) {
    }
}
