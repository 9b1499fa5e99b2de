// app.mainthread: RxAndroid 2's main-thread scheduler (AndroidSchedulers.mainThread()) under the names the first commit gives it.
package app.mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The scheduler of the main thread: its workers are AndroidSchedulers.mainThread()'s. */
class MainThreadScheduler : Scheduler() {
    override fun createWorker(): Worker = AndroidSchedulers.mainThread().createWorker()
}

/** AndroidSchedulers.mainThread(). */
object MainThreadSchedulers {
    private val mainThread = MainThreadScheduler()

    @JvmStatic
    fun get(): MainThreadScheduler = mainThread
}
