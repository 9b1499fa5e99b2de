package app.comment

import io.reactivex.disposables.Disposable
import se.velrivik.pitch.utils.BaseViewModel

/** Keeps a running request of the view model under its tag, so that it ends with the view model. */
fun BaseViewModel.execute(tag: String, disposable: Disposable) = addDisposable(tag, disposable)
