package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.model.entities.response.shop.ProductInfo

/**
 * Takes a new product list: the page asked for by scrolling to the end has come, and an empty list
 * leaves nothing to scroll, so the scroll state is reset.
 */
class ProductsObserver(private val fragment: ShopFragment) : (List<ProductInfo>) -> Unit {

    override fun invoke(products: List<ProductInfo>) {
        fragment.gridLayoutManager?.loadingMore = false
        if (products.isEmpty()) {
            fragment.resetScrollState()
        }
    }
}
