// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks) that this package calls.
package app.callbacks2

import com.google.android.gms.tasks.*

fun Task<*>.q(): Boolean = isSuccessful

fun <T> TaskCompletionSource<T>.c(e: Exception) = setException(e)

fun <T> TaskCompletionSource<T>.d(result: T) = setResult(result)
