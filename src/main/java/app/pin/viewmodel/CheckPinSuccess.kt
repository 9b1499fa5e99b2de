package app.pin.viewmodel

import se.velrivik.pitch.model.entities.request.PinLoginRequest

/** The PIN unlocked the key and the challenge is signed: the sign-in is sent. */
class CheckPinSuccess(private val viewModel: AlternativeLoginViewModel) : (PinLoginRequest) -> Unit {
    override fun invoke(request: PinLoginRequest) {
        viewModel.signIn(request)
    }
}
