package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.shop.ShopCategory

class CategorySelectListener(private val fragment: ShopFragment): (ShopCategory) -> Unit {
    override fun invoke(category: ShopCategory) {
        val viewModel = fragment.viewModel
        // Writes only when the id changes, so selecting the current category again doesn't notify
        // selectedCategory observers.
        if ((viewModel.selectedCategory.value == null) || (viewModel.selectedCategory.value?.id != category.id)) {
            // A category with a null id always throws here, whatever is currently selected.
            viewModel.selectedCategory.value = category
        }
    }
}
