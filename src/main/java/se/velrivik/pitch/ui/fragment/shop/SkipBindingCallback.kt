/*
 * Binding callback that accepts any item and leaves the binding unchanged.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

internal object SkipBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {}
}
