// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks) that this package calls.
package app.ui.handlers

import com.google.android.gms.tasks.*

fun Task<*>.q(): Boolean = isSuccessful

fun <T> Task<T>.m(): T = result

fun <T> Task<T>.b(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)

val <T> TaskCompletionSource<T>.a: Task<T> get() = task
