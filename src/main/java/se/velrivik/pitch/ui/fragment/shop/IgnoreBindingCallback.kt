/*
 * Binding callback that takes any item and never touches the binding.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

internal object IgnoreBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {}
}
