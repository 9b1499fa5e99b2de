/*
 * Does nothing; TimerItemBuilder uses it as its binding callback by default.
 */
package app.chat

import androidx.databinding.ViewDataBinding

object DefaultBindingCallback : Function4<ViewDataBinding, Any, Int, Int, Unit> {
    override fun invoke(binding: ViewDataBinding, item: Any, position: Int, itemCount: Int) {}
}
