package scheduling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the app's requests run on. */
object AppSchedulers {
    /** Background work: the network and the store. */
    @JvmField
    val background: Scheduler = Schedulers.io()
}
