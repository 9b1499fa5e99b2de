package app.pin.viewmodel

import se.velrivik.pitch.utils.Loggers
import se.velrivik.pitch.utils.postUnit

/** The old PIN does not unlock the key: the failure feedback, and the old PIN is asked for again. */
class CheckOldPinError(private val viewModel: CreatePinViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Loggers.of(viewModel).error.log("Old PIN check failed", error)
        viewModel.pinMismatchEvent.postUnit()
        viewModel.state.onNext(CreatePinViewModel.Step.CHANGE_ENTER_OLD)
    }
}
