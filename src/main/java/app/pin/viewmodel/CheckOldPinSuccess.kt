package app.pin.viewmodel

/** The old PIN unlocked the key: the new PIN is entered next. */
class CheckOldPinSuccess(private val viewModel: CreatePinViewModel) : (ByteArray) -> Unit {
    override fun invoke(signature: ByteArray) {
        viewModel.state.onNext(CreatePinViewModel.Step.CHANGE_ENTER_NEW)
    }
}
