package app.pin.viewmodel

import app.feed2.SignInSettings
import se.velrivik.pitch.utils.postUnit

/** The new PIN is saved: the user has a PIN from now on, and the screen goes on. */
class SetPinSuccess(private val viewModel: CreatePinViewModel) : (Any?) -> Unit {
    override fun invoke(saved: Any?) {
        SignInSettings.getInstance(viewModel.context).isPro.value = true
        viewModel.pinCreated.postUnit()
    }
}
