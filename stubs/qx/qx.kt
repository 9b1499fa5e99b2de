// qx: RxJava 2 Schedulers (io.reactivex.schedulers.Schedulers) under shortened names.
package qx

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

object a_2 {
    @JvmField val b: Scheduler = Schedulers.computation()
    @JvmField val c: Scheduler = Schedulers.io()
}
