// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks), and Gson.toJson (j), that this package calls.
package app.player

import com.google.android.gms.tasks.*

fun <T> TaskCompletionSource<T>.c(e: Exception) = setException(e)

fun <T> TaskCompletionSource<T>.d(result: T) = setResult(result)

/** Gson.toJson */
fun com.google.gson.Gson.j(src: Any?): String = toJson(src)
