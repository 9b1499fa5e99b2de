/*
 * Has the same signature as NoOpBindingHandler, taking a binding, item, position and count, and
 * likewise does nothing with them.
 */
package collectid.scan

import androidx.databinding.ViewDataBinding

internal object NoOpBindingListener : (ViewDataBinding, Any?, Int, Int) -> Unit {

    override operator fun invoke(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
    }
}
