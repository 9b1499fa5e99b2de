package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.shop.ShopCategory

class CategorySelectListener(private val fragment: ShopFragment): (ShopCategory) -> Unit {
    override fun invoke(category: ShopCategory) {
        val viewModel = fragment.viewModel
        // Writes only when the id changes, so selecting the current category again doesn't notify
        // selectedIndex observers.
        if ((viewModel.selectedIndex().value == null) || (viewModel.selectedIndex().value != category.id)) {
            viewModel.selectedIndex().setValue(category.id)
        }
    }
}
