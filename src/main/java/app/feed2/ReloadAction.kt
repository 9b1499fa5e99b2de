package app.feed2

// Asks the ticket detail view model to reload.
class ReloadAction(private val viewModel: TicketDetailViewModel) : () -> Unit {
    override fun invoke() {
        // Lets reload be passed anywhere a no-argument callback is expected.
        viewModel.reload()
    }
}
