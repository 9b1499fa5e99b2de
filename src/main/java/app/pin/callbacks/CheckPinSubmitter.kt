/*
 * Sends an entered PIN for checking. The view model's source single is mapped through a
 * CheckPinMapper built from a PinCheckRequest holding the view model and the PIN. The result goes
 * to CheckPinSuccess or CheckPinError, which both work on that same view model.
 */
package app.pin.callbacks

import app.pin.viewmodel.CheckPinError
import app.pin.viewmodel.CheckPinSuccess
import app.pin.viewmodel.PinCheckRequest
import app.rx.Observables
import app.rx.ops.MappedSingle
import se.velrivik.pitch.model.entities.shop.web.CheckPinMapper
import se.velrivik.pitch.ui.fragment.auth.pin.AlternativeLoginFragment

class CheckPinSubmitter(
  private val fragment: AlternativeLoginFragment
) : Function1<String, Unit> {
  override fun invoke(pin: String): Unit {
    val viewModel = fragment.viewModel
    val request = PinCheckRequest(viewModel, pin)
    val mapper = CheckPinMapper(15, request)
    val source = viewModel.source
    val mapped = MappedSingle(source, mapper)
    val success = CheckPinSuccess(viewModel)
    val error = CheckPinError(viewModel)
    val observer = Observables.observeWithCallbacks(mapped, success, error)
    // The observer is handed to the view model under the key check_pin.
    viewModel.addRequest("check_pin", observer)
  }
}
