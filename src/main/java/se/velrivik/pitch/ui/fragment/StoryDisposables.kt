package se.velrivik.pitch.ui.fragment

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps an RxJava 2 subscription of the story screen with its view model's RxJava 3 ones
 * (BaseViewModel.disposables), so it ends with them.
 */
fun CompositeDisposable.add(disposable: io.reactivex.disposables.Disposable): Boolean =
    add(io.reactivex.rxjava3.disposables.Disposable.fromAction { disposable.dispose() })
