/*
 * Empty binding callback, used as the default in SubstitutionBindingBuilder, that does nothing at
 * all.
 */
package app.items

import androidx.databinding.ViewDataBinding

internal object NoOpSubstitutionBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) {
	}
}
