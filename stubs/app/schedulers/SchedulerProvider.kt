// app.schedulers.SchedulerProvider: RxJava 2's Schedulers under the name the first commit gives it (IO is Schedulers.io(), mainThread() RxAndroid's AndroidSchedulers.mainThread()); WorkScheduler is Scheduler.
package app.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object SchedulerProvider {
    /** Schedulers.io(). */
    @JvmField
    val IO: Scheduler = Schedulers.io()

    private val mainThread = WorkScheduler.wrap(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /** AndroidSchedulers.mainThread(). */
    @JvmStatic
    fun mainThread(): WorkScheduler = mainThread
}

/** Scheduler. */
abstract class WorkScheduler : Scheduler() {
    companion object {
        @JvmStatic fun wrap(scheduler: Scheduler): WorkScheduler = scheduler as? WorkScheduler ?: Wrapped(scheduler)
    }

    private class Wrapped(val scheduler: Scheduler) : WorkScheduler() {
        override fun createWorker(): Worker = scheduler.createWorker()
    }
}
