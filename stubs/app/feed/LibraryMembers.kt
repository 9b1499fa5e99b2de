// Shortened members of Jackson's JsonNode and Gson that app.feed calls, handing on to the libraries' own members.
package app.feed

import com.fasterxml.jackson.databind.JsonNode
import com.google.gson.Gson

/** JsonNode.asLong */
fun JsonNode.i(): Long = asLong()

/** Gson.toJson */
fun Gson.j(src: Any?): String = toJson(src)

/** Single.subscribeOn */
fun <T : Any> io.reactivex.Single<T>.l(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = subscribeOn(scheduler)
