/*
 * Retry callback: reloads the shop cart state, then runs onRetry.
 */
package app.shop

class CustomizationRetryAction(private val viewModel: ShopViewModel, private val onRetry: () -> Unit) : () -> Unit {
    override fun invoke() {
        viewModel.loadCartState()
        onRetry()
    }

}
