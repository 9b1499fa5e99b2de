// Shortened name of RxAndroid 2's AndroidSchedulers (io.reactivex.android.schedulers), handing on to the library.
package dw

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** AndroidSchedulers. */
object a_2 {
    /** mainThread */
    @JvmStatic fun a(): Scheduler = AndroidSchedulers.mainThread()
}
