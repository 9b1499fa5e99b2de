// Joins the shortened RxJava 2 members that files of se.velrivik.pitch.ui.fragment.giftsubscription call to the library's own members.
package se.velrivik.pitch.ui.fragment.giftsubscription

import io.reactivex.Scheduler
import io.reactivex.Single

/** Single.subscribeOn. */
fun <T : Any> Single<T>.l(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
