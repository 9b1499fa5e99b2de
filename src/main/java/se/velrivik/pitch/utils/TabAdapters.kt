package se.velrivik.pitch.utils

import android.graphics.drawable.Drawable

/** The tab rows' entries under the names the paged forum uses. */
object TabAdapters {
    /** A tab's entry ([BindingAdapters.BadgeState]): its count, title and icon. */
    class BadgeState<T>(number: T?, label: String?, drawable: Drawable?) : BindingAdapters.BadgeState<T>(number, label, drawable)
}
