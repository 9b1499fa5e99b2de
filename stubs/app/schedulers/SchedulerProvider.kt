// app.schedulers.SchedulerProvider: RxJava 2's Schedulers under the name the first commit gives it (IO is Schedulers.io()).
package app.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object SchedulerProvider {
    /** Schedulers.io(). */
    @JvmField
    val IO: Scheduler = Schedulers.io()
}
