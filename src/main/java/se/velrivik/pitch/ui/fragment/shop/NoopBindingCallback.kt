/*
 * Binding callback that ignores all four arguments and leaves the binding untouched.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

object NoopBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
		// do nothing
	}
}
