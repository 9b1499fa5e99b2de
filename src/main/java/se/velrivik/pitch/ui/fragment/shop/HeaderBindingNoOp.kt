/*
 * Bind callback that accepts any item type and does nothing; country rows use it by default.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

object HeaderBindingNoOp : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?, itemPosition: Int, itemCount: Int) {
        // NoOp
    }
}
