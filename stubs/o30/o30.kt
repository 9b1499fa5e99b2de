// o30: Retrofit's RxJava 2 call adapter factory (retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory) under a shortened name.
package o30

import io.reactivex.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** RxJava2CallAdapterFactory subscribing its calls on the given scheduler. */
fun g_2(scheduler: Scheduler): CallAdapter.Factory = RxJava2CallAdapterFactory.createWithScheduler(scheduler)
