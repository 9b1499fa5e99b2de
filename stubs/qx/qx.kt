// qx: RxJava 3 Schedulers (io.reactivex.rxjava3.schedulers.Schedulers) under shortened names.
package qx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object a_2 {
    @JvmField val b: Scheduler = Schedulers.computation()
    @JvmField val c: Scheduler = Schedulers.io()
}
