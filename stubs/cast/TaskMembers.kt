// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks) that this package calls.
package cast

import com.google.android.gms.tasks.*

fun <T> Task<T>.g(executor: java.util.concurrent.Executor, listener: OnSuccessListener<in T>): Task<T> =
    addOnSuccessListener(executor, listener)

fun <T> Task<T>.d(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)
