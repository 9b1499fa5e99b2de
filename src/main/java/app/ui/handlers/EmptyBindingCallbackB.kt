/*
 * Binding callback that ignores all four arguments and does nothing.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

object EmptyBindingCallbackB : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) = Unit
}
