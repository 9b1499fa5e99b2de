package se.velrivik.pitch.utils

import android.content.Context

/** A toast of [message] shown on the main thread, the message first. */
fun Context.showToastOnMain(message: CharSequence, duration: Int) = showToastOnMain(duration, message)
