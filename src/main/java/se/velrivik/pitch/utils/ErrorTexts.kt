package se.velrivik.pitch.utils

import android.content.Context

/** The dialog title for [error], as the callers holding a context ask for it. */
fun Context.getErrorTitle(error: Throwable): CharSequence = error.getErrorTitle(this)
