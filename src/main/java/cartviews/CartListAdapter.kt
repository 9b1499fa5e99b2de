package cartviews

import app.binding.BindingAdapter
import app.binding.BindingAdapterBuilder

/**
 * The cart screen's list: the cart's products (handed in by the binding, [submitList]) followed by
 * the checkout rows (addresses, shipping, payment, totals: [submitRows]). An empty cart shows no
 * checkout rows.
 */
class CartListAdapter(builder: BindingAdapterBuilder) : BindingAdapter(builder) {
    private var products: List<Any?> = emptyList()
    private var rows: List<Any?> = emptyList()

    override fun submitList(items: List<Any?>?) {
        products = items ?: emptyList()
        super.submitList(shown())
    }

    fun submitRows(items: List<Any?>?) {
        rows = items ?: emptyList()
        super.submitList(shown())
    }

    /** Binds the checkout rows again (their totals changed with a new cart state). */
    fun refreshRows() {
        val count = itemCount
        if (products.isNotEmpty() && rows.isNotEmpty() && count >= rows.size) {
            notifyItemRangeChanged(count - rows.size, rows.size)
        }
    }

    private fun shown(): List<Any?> = if (products.isEmpty()) emptyList() else products + rows
}
