/*
 * On a new category value, records it against the selected category's id in pendingRequests and
 * then loads products.
 */
package app.shop

class CategorySelectionHandler(
    private val viewModel: ShopViewModel
) : (Int?, Int?) -> Unit {

    override fun invoke(oldValue: Int?, newValue: Int?) {
        viewModel.apply {
            val newId = newValue ?: return
            val category = selectedCategory.value ?: return
            val previousId = category.id
            pendingRequests[previousId] = newId
            // A value of -1 reloads the current category instead.
            if (newId == -1) {
                loadProducts(previousId)
                return
            }
            loadProducts(newId)
        }
    }
}
