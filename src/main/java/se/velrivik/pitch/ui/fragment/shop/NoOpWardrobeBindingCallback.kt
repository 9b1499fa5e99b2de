package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding

/**
 * Default bind callback for wardrobe items; does nothing.
 */
internal object NoOpWardrobeBindingCallback : Function4<ViewDataBinding, Any?, Int, Int, Unit> {
    /**
     * The item is typed Any?, so this one object can stand in as a WardrobeItem callback.
     */
    override fun invoke(p: ViewDataBinding, p1: Any?, p2: Int, p3: Int) = Unit
}
