package se.velrivik.pitch.utils

import android.content.Context

/** Opens [link] in the app that handles it, as the callers holding a context ask for it. */
fun Context.openUrl(link: String) = openUrl(this, link)
