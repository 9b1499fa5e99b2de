package app.feed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The threading the view models give their requests: work on the io scheduler, results on the main thread. */
object RxTransformers {
    /** Threading for a Single. */
    fun single(): SingleThreading = SingleThreading

    object SingleThreading {
        /** [upstream] subscribed on io, its result delivered on the main thread. */
        fun <T : Any> apply(upstream: Single<T>): Single<T> =
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
