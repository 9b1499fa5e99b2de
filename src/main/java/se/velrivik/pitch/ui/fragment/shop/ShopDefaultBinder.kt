/*
 * No-op bind callback that accepts any item, including null, and does nothing.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

object ShopDefaultBinder : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    override fun invoke(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
    }
}
