/*
 * Clears the address form's busy flag and posts a reset event.
 */
package app.checkout.address

class ResetStateAction2(val viewModel: AddressFormViewModel): () -> Unit {
	override fun invoke() {
		viewModel.isBusy.postValue(false)
		viewModel.resetEvent.postValue(null)
	}
}
