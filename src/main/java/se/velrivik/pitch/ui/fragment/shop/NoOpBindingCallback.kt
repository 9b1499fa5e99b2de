package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

/**
 * Default bind callback for product cards; does nothing.
 */
internal object NoOpBindingCallback : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    /**
     * The item is typed Any?, so this one object can stand in as a ProductInfo callback.
     */
    override fun invoke(p: ViewDataBinding, p1: Any?, p2: Int, p3: Int) = Unit
}
