package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.shop.AddToCartResult

/**
 * Notifies the shop view model once an add-to-cart result arrives.
 */
internal class ShopAddToCartHandler(
    private val fragment: ShopFragment
) : Function1<AddToCartResult, Unit> {

    /**
     * The result's contents are not inspected; every arrival just calls onAddedToCart.
     */
    override fun invoke(p: AddToCartResult) {
        val viewModel = fragment.viewModel
        viewModel.onAddedToCart()
    }
}
