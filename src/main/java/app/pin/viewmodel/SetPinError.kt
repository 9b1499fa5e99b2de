package app.pin.viewmodel

import se.velrivik.pitch.utils.Loggers
import se.velrivik.pitch.utils.postUnit

/** The new PIN could not be saved: the failure feedback, and the flow starts again. */
class SetPinError(private val viewModel: CreatePinViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Loggers.of(viewModel).error.log("PIN could not be saved", error)
        viewModel.pinMismatchEvent.postUnit()
        viewModel.state.onNext(viewModel.initialState)
        viewModel.pin = ""
    }
}
