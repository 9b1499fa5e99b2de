/*
 * Binding callback that ignores all four arguments. TabItemBadgeBuilder uses it as its default
 * bindingCallback.
 */
package collectid.scan

import androidx.databinding.ViewDataBinding

internal object NoOpBindingHandler : (ViewDataBinding, Any?, Int, Int) -> Unit {

    override operator fun invoke(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
    }
}
