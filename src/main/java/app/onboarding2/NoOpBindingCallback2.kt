/*
 * Binding callback that accepts any binding, item and two ints, and does nothing.
 */
package app.onboarding2

import androidx.databinding.ViewDataBinding

internal object NoOpBindingCallback2 : Function4<ViewDataBinding, Any, Int, Int, Unit> {
    override fun invoke(binding: ViewDataBinding, other: Any, p2: Int, p3: Int) {
    }
}
