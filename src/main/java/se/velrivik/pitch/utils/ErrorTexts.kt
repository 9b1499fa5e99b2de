package se.velrivik.pitch.utils

import android.content.Context

/** The dialog title for [error], as the callers holding a context ask for it. */
fun Context.getErrorTitle(error: Throwable): CharSequence = error.getErrorTitle(this)

/** The dialog message for [error], as the callers holding a context ask for it. */
fun Context.getErrorMessage(error: Throwable): CharSequence = error.getErrorMessage(this)
