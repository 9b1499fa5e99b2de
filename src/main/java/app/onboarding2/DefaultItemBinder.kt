package app.onboarding2

import androidx.databinding.ViewDataBinding

/**
 * No-op binder, the default when no per-item binding is set.
 */
object DefaultItemBinder : (ViewDataBinding, Any?, Int, Int) -> Unit {

    override fun invoke(binding: ViewDataBinding, item: Any?, p2: Int, p3: Int) {
        // Nothing to bind beyond the item's binding variables.
    }

}
