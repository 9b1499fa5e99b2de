package extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Keeps the disposable in this container, so clearing or disposing the container ends it. */
fun CompositeDisposable.bind(disposable: Disposable): Boolean = add(disposable)
