/*
 * Callback that clears the gift purchase loading flag when run.
 */
package app.gift

class BillingConnectFailureAction(private val viewModel: GiftPurchaseViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.isLoading.postValue(false)
  }
}
