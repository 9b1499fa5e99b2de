package se.velrivik.pitch.ui.fragment.cashless

import app.di.screenGraph
import app.feed.ApiHolder
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that this package calls on its view models (app.di.ScreenGraph).

fun BaseViewModel.apiHolder(): ApiHolder = screenGraph().apiHolder()

/** Keeps a running request under [key] until the view model is cleared (a new one under the same key replaces it). */
fun BaseViewModel.postResult(key: String, request: io.reactivex.disposables.Disposable) = addDisposable(key, request)
