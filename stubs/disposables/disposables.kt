// Joins RxJava 2's Disposables.fromAction (io.reactivex.disposables.ActionDisposable) as the first commit names it in package `disposables`.
package disposables

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/** A Disposable that runs its action once, when first disposed. */
class ActionRunnable(private val action: io.reactivex.functions.Action) : Disposable {

    private val disposed = AtomicBoolean(false)

    override fun dispose() {
        if (disposed.compareAndSet(false, true)) action.run()
    }

    override fun isDisposed(): Boolean = disposed.get()
}

/** RxJava 2's Disposable under the package name the first commit gives it. */
typealias Disposable = io.reactivex.disposables.Disposable
