/*
 * Bind callback for country items that ignores all four arguments, so using it adds no binding
 * work.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.shop.Address

object CountryBindingNoOp : (ViewDataBinding, Address.Country?, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Address.Country?, itemPosition: Int, itemCount: Int) {
        // NoOp
    }
}
