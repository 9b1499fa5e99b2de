package se.velrivik.pitch.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the repositories subscribe on. */
object AppSchedulers {
    /** For blocking reads and writes (disk, network). */
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
