package app.login

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Keeps an RxJava 2 subscription with a view model's RxJava 3 ones, so it ends with them. */
fun CompositeDisposable.add(disposable: io.reactivex.disposables.Disposable): Boolean =
    add(io.reactivex.rxjava3.disposables.Disposable.fromAction { disposable.dispose() })
