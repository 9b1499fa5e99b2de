// Stand-in for Kaltura PlayKit's player controller, package co (not served by the registry): the controller (f0_2) and its settings (j0_2) under their shortened names.
package co

import android.content.Context
import zn.g0_2
import zn.h0_2

/** PlayerController: its settings (d), event sender (q) and engine wrapper (t). */
class f0_2(@JvmField val context: Context) {
    @JvmField val d: j0_2 = j0_2()
    @JvmField var q: EventSender? = null
    @JvmField var t: g0_2? = null

    /** Sends the player's events on. */
    fun interface EventSender {
        fun send(event: h0_2)
    }
}

/** PlayerSettings: the referrer providers (q for media requests, r for the profiler) and a (the view is not clickable). */
class j0_2 {
    @JvmField var q: Provider = Provider { "" }
    @JvmField var r: Provider = Provider { "" }
    @JvmField var a: Boolean = false

    fun interface Provider {
        fun a(): String
    }
}
