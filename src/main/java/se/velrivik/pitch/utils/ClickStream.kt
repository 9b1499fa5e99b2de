package se.velrivik.pitch.utils

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Taps as a stream: a burst of taps within half a second counts as the first one only. */
fun <T : Any> Observable<T>.toClickStream(): Observable<T> = throttleFirst(500L, TimeUnit.MILLISECONDS)
