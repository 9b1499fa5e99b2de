// Shortened names of RxJava 2's disposables (io.reactivex.disposables): CompositeDisposable and Disposable.
package ew

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** CompositeDisposable. */
class b_2 private constructor(private val composite: CompositeDisposable) : Disposable by composite {
    constructor() : this(CompositeDisposable())
    /** add */
    fun b(disposable: Disposable): Boolean = composite.add(disposable)
    /** clear */
    fun d() = composite.clear()
}

/** Disposable. */
typealias c_2 = Disposable

/** Disposable under its own name. */
typealias Disposable = io.reactivex.disposables.Disposable
