/*
 * Turns loaded categories into ShopViewModel badge items with a premium-only category (id -3) put
 * first, then sets an initial scroll target and ends loading.
 */
package app.shop

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.utils.BindingAdapters.BadgeState
import java.util.LinkedList

internal class CategoryListHandler(private val viewModel: ShopViewModel) : Function1<List<ShopCategory>, Unit> {
    override fun invoke(categories: List<ShopCategory>) {
        // push adds at the head of the list, so the premium entry becomes index 0 and every server
        // category shifts down by one.
        val lst = LinkedList<ShopCategory>(categories)

        // prepend the premium-only category (id -3)
        lst.push(
            ShopCategory(
                -3,
                -3,
                viewModel.context.getString(R.string.shop_premium_only_category),
                null,
                null,
                emptyList()
            )
        )
        viewModel.categoryItems.setItems(
            lst.map { category ->
                BadgeState(category, category.name, null)
            }
        )

        // Only while no scroll position is set does the first badge named NIKE (in any case)
        // become the target; if none matches, nothing is posted.
        if (viewModel.scrollPosition.value == null) {
            val index = viewModel.categoryItems
                .indexOfFirst { badge ->
                    badge.data.name.equals("NIKE", ignoreCase = true)
                }
            if (index != -1) viewModel.scrollPosition.postValue(index)
        }
        viewModel.loading.postValue(false)
    }
}
