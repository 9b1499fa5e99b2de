/*
 * No-op bind callback for product cards that ignores the binding, item, position and count it
 * receives.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.shop.ProductInfo

object ProductCardDefaultBinder: Function4<ViewDataBinding, ProductInfo, Int, Int, Unit> {
    override fun invoke(binding: ViewDataBinding, item: ProductInfo, position: Int, itemCount: Int) {
    }
}
