/*
 * Clears the form's isBusy flag, posts null to deleteEvent and sends a ResetEvent.
 */
package app.checkout.address

import analytics.ResetEvent
import androidx.activity.u_2

internal class ResetStateAction(private val viewModel: AddressFormViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isBusy.postValue(false)
        viewModel.deleteEvent.postValue(null)
        ResetEvent().send(u_2.f)
    }
}
