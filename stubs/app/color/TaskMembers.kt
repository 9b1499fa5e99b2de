// Joins for shortened member names on Play services Task and TaskCompletionSource (com.google.android.gms:play-services-tasks) that this package calls.
package app.color

import com.google.android.gms.tasks.*

fun Task<*>.q(): Boolean = isSuccessful
