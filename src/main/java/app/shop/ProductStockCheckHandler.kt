/*
 * Loads a product that is in stock, or posts a null error event when its stock is zero or below.
 */
package app.shop

import se.velrivik.pitch.model.entities.response.shop.Product

internal class ProductStockCheckHandler(private val viewModel: ProductCustomizeViewModel) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        // For example, stockQty 0 posts the error event and sets loading to false, whatever
        // isCustomizable is.
        if (product.stockQty > 0) {
            viewModel.loadProduct(product)
        } else {
            viewModel.errorEvent.postValue(null)
        }
        // Loading follows the customizable flag when stock is above zero.
        viewModel.loading.postValue(product.isCustomizable && product.stockQty > 0)
    }
}
