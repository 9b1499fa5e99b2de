/*
 * A retry action that calls connect on the subscription view model when invoked.
 */
package app.feed2

class ConnectReference(private val viewModel: SubscriptionViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.connect()
    }
}
