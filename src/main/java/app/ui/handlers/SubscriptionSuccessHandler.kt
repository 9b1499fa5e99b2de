package app.ui.handlers

/** Runs when the purchase success dialog's button is tapped: the premium screen moves on. */
class SubscriptionSuccessHandler(private val fragment: BasePremiumFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.navigateAfterSubscription()
    }
}
