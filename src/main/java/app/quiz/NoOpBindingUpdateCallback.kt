/*
 * A four-argument binding callback that ignores the binding, the item and both ints.
 */
package app.quiz

import androidx.databinding.ViewDataBinding

internal object NoOpBindingUpdateCallback : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    override fun invoke(p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int) {
    }
}
