// Joins RxJava 2's DisposableHelper (io.reactivex.internal.disposables) as the first commit names it in package `disposal`.
package disposal

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** The slot an emitter keeps its resource in; disposing the slot disposes what it holds. */
class DisposableSlot : AtomicReference<Disposable?>(), Disposable {

    @Volatile
    private var disposed = false

    override fun dispose() {
        disposed = true
        getAndSet(null)?.dispose()
    }

    override fun isDisposed(): Boolean = disposed
}

/** DisposableHelper.set. */
object FieldSetter {
    /** Puts [disposable] in [slot], disposing what it held; a disposed slot disposes it at once. */
    @JvmStatic
    fun set(slot: DisposableSlot, disposable: Disposable?): Boolean {
        if (slot.isDisposed) {
            disposable?.dispose()
            return false
        }
        slot.getAndSet(disposable)?.dispose()
        return true
    }
}
