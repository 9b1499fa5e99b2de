package se.velrivik.pitch.utils

import android.content.Context

/**
 * Holds a strong reference, so an Activity passed here lives as long as the holder.
 */
class ContextHolder(val context: Context) {
    /** The context, as the attachment loader asks for it. */
    @JvmName("contextOf")
    fun getContext(): Context = context
}
