// o30: Retrofit's RxJava 3 call adapter factory (retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory) under a shortened name.
package o30

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** RxJava3CallAdapterFactory subscribing its calls on the given scheduler. */
fun g_2(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
