/*
 * Serves as the last step of ProfileViewModel.refresh. When subscribed, it requests gifted
 * purchases, and for a confirmed user it subscribes to them and passes any failure to
 * GiftedPurchasesErrorHandler.
 */
package app.places

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import se.velrivik.pitch.model.CurrentUser

class SubscriptionRefreshListener(private val viewModel: ProfileViewModel) : CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        with(viewModel) {
            billingRepository().api.giftedPurchases()
                .let { if (CurrentUser.isConfirmed()) it else null }
                ?.let { purchases ->
                    val errorHandler = GiftedPurchasesErrorHandler(viewModel)
                    // The purchases value is discarded; only a failure is acted on.
                    purchases.doOnError { errorHandler(it) }.subscribe()
                }
        }
    }
}
