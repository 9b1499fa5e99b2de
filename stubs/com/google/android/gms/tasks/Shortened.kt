// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks).
package com.google.android.gms.tasks

fun Task<*>.q(): Boolean = isSuccessful

fun <T> Task<T>.f(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)

fun <T> Task<T>.d(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)

fun <T> TaskCompletionSource<T>.c(e: Exception) = setException(e)

fun <T> TaskCompletionSource<T>.d(result: T) = setResult(result)

fun <T> Task<T>.m(): T = result

fun <T> Task<T>.b(listener: OnCompleteListener<T>): Task<T> = addOnCompleteListener(listener)

fun <T> Task<T>.g(executor: java.util.concurrent.Executor, listener: OnSuccessListener<in T>): Task<T> =
    addOnSuccessListener(executor, listener)

val <T> TaskCompletionSource<T>.a: Task<T> get() = task
