/*
 * Binding callback with an empty body that ignores all four of its arguments.
 */
package app.items

import androidx.databinding.ViewDataBinding

internal object NoOpBindingListener : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) {
	}
}
