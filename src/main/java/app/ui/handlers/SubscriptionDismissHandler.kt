package app.ui.handlers

/** Runs when the purchase success dialog is closed without its button: the premium screen moves on all the same. */
class SubscriptionDismissHandler(private val fragment: BasePremiumFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.navigateAfterSubscription()
    }
}
