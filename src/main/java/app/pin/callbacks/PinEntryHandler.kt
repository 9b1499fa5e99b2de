/*
 * Handles each PIN submission on the create or change PIN screen according to the view model's
 * current step. A new PIN is stored and the step moves to REPEAT. An old PIN is checked against a
 * freshly generated challenge. A repeated PIN is compared with the stored one and is either saved
 * through a chained request or rejected. Requests are registered on the view model through
 * addRequest, and their success and error callbacks update that same view model.
 */
package app.pin.callbacks

import androidx.biometric.q_2
import app.core.EventLogLoader
import app.feed.SingleMapper
import app.feed.TaggedCallback
import app.loaders.SingleStepConditionalLoader
import app.pin.mappers.PinDeleteMapper
import app.pin.mappers.PinSaveMapper
import app.pin.viewmodel.CheckOldPinError
import app.pin.viewmodel.CheckOldPinSuccess
import app.pin.viewmodel.CreatePinViewModel
import app.pin.viewmodel.SetPinError
import app.pin.viewmodel.SetPinSuccess
import app.rx.Observables
import app.rx.ops.ChainedSingle
import app.rx.ops.DeferredSingle
import app.rx.ops.MappedSingle
import java.security.SecureRandom
import se.velrivik.pitch.model.entities.response.ChallengeWithToken
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinFragment
import se.velrivik.pitch.utils.postUnit

class PinEntryHandler(
  private val fragment: CreatePinFragment
) : Function1<String, Unit> {
  override fun invoke(pin: String): Unit {
    val viewModel = fragment.viewModel
    // The state must already hold a step; the !! throws if it is empty.
    val step = viewModel.state.value!!

    when (step) {
    CreatePinViewModel.Step.CREATE,
    CreatePinViewModel.Step.CHANGE_ENTER_NEW -> {
        // The PIN is stored before REPEAT is emitted, so anything reacting to REPEAT sees it. For
        // example, CREATE with 1234 leaves pin = 1234 and the step at REPEAT.
        viewModel.pin = pin
        viewModel.state.onNext(CreatePinViewModel.Step.REPEAT)
      }
      CreatePinViewModel.Step.CHANGE_ENTER_OLD -> {
        // Random 64-byte challenge used to verify the old PIN
        val random = SecureRandom()
        val bytes = ByteArray(64)
        random.nextBytes(bytes)
        val challengeBase64 = q_2.j(bytes)
        val challenge = ChallengeWithToken(challengeBase64, "")
        val pinCodeRepository = viewModel.pinCodeRepository
        // The old-PIN check is built from the repository, the typed PIN and this challenge; its
        // outcome goes to CheckOldPinSuccess or CheckOldPinError under the key check_old.
        val event = EventLogLoader(pinCodeRepository, pin, challenge)
        val deferred = DeferredSingle(event)
        val success = CheckOldPinSuccess(viewModel)
        val error = CheckOldPinError(viewModel)
        val observer = Observables.observeWithCallbacksNew(deferred, success, error)
        viewModel.addRequest("check_old", observer)
      }
      CreatePinViewModel.Step.REPEAT -> {
        if (viewModel.pin == pin) {
          val nextStep = viewModel.pinCodeRepository
          // In the save chain, the conditional loader runs first, its result goes through
          // PinSaveMapper, and the chained result then goes through the PinDeleteMapper callback
          // before reaching SetPinSuccess or SetPinError under set_pin.
          val loader = SingleStepConditionalLoader(5, pin, nextStep)
          val deferredSingle = DeferredSingle(loader)
          val mapper = PinSaveMapper(nextStep)
          val nextStep2 = SingleMapper(10, mapper)
          val chainedSingle = ChainedSingle(deferredSingle, nextStep2)
          val pinDeleteMapper = PinDeleteMapper(nextStep)
          val errorHandler = TaggedCallback(8, pinDeleteMapper)
          val mappedSingle = MappedSingle(chainedSingle, errorHandler)
          val localSuccess = SetPinSuccess(viewModel)
          val localError = SetPinError(viewModel)
          val localObserver = Observables.observeWithCallbacks(mappedSingle, localSuccess, localError)
          viewModel.addRequest("set_pin", localObserver)
        } else {
          // On a mismatch, for example stored 1234 and repeated 1243, the mismatch event is
          // posted, the flow restarts at initialState and the stored PIN is cleared, so nothing
          // carries over from the failed attempt.
          viewModel.pinMismatchEvent.postUnit()
          viewModel.state.onNext(viewModel.initialState)
          viewModel.pin = ""
        }
      }
      else -> {}
    }
  }
}
