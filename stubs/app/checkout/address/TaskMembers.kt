// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks) that this package calls.
package app.checkout.address

import com.google.android.gms.tasks.*

fun <T> Task<T>.f(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)

fun <T> Task<T>.d(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)
