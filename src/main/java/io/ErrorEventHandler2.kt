/*
 * Handles error-style events for four owners, chosen by `kind`. Kind 0 turns the event's error
 * info into a code and description on the target's `f`, classifies where playback was, logs, fires
 * ERROR and stops the monitor's pending task. Kind 1 forwards the error to `ko.c_2.A` and, unless
 * `z()` reports true, runs a fixed teardown sequence. Kind 2 forwards to `ko.e_2.y`. Other kinds
 * pass a switch event to `h.c` and emit FLAVOR_SWITCHED when that returns true.
 */
package io

import zn.h0_2

class ErrorEventHandler2(
    val target: Any,
    val kind: Int,
) : zn.o_2.a_2 {

    // kind selects which owner and event type this listener instance serves
    override fun a(event: zn.o_2) {
        when (kind) {
            0 -> {
                val controller = target as x_2
                val args = event as h0_2.e_2
                val errorInfo = args.k
                if (errorInfo != null) {
                    // only fatal errors are reported
                    if (zn.n_2.a_2.Fatal != errorInfo.d) {
                        errorInfo.c.toString()
                        errorInfo.d.toString()
                        x_2.z
                        return
                    }
                }
                val stats = controller.f
                val vc = controller.s
                val position = controller.a_6.currentPosition
                val info = args.k
                val playerError = info.c
                // If `c` is neither `co.b0_2` nor `ao.g_2`, the code stays -1 and the description
                // empty, yet the code is still stored and ERROR still fires.
                var errorCode = -1
                var description = ""
                if (playerError is co.b0_2) {
                    errorCode = playerError.errorCode
                    val message = info.a
                    val exception = info.b
                    // Without an exception, the description is the message, a dash, then the name
                    // of `args.a`.
                    if (exception == null) {
                        description = message + "-" + args.a.name
                    } else {
                        val prefix = if (playerError != null) playerError.name + " - " else ""
                        description = b_2.b(exception as Exception, message, prefix)
                    }
                    stats.d = description
                    // Classification: PrePlay when `s` is null, otherwise MidStream for a position
                    // above 0 and PrePlaying at 0; for example, position 0 with `s` set gives
                    // PrePlaying.
                    if (vc == null) {
                        stats.e = b_2.b_3.a(b_2.b_3.PrePlay)
                    } else {
                        stats.e = b_2.b_3.a(if (position > 0) b_2.b_3.MidStream else b_2.b_3.PrePlaying)
                    }
                } else if (playerError is ao.g_2) {
                    errorCode = playerError.errorCode
                    val adError = (args as go.b_2.n_2).l
                    val message = if (adError != null) adError.a else "Player error occurred"
                    val exception = adError?.b
                    if (adError != null && exception != null) {
                        val type = adError.c
                        val prefix = if (type != null) type.name + " - " else ""
                        description = b_2.b(exception as Exception, message, prefix)
                    } else {
                        description = message + "-" + args.a.name
                    }
                    stats.d = description
                }
                b_2.Q.a("Playback ERROR. errorCode : " + errorCode + " errorPosition-Type = " + stats.e + " position = " + position)
                stats.c = errorCode
                controller.j(z_2.ERROR)
                // The task in `e` is cancelled and then nulled so a later error does not cancel it
                // again.
                val monitor = controller.v
                if (monitor != null) {
                    monitor.f = null
                    if (monitor.e != null) {
                        monitor.e!!.cancel()
                        monitor.e = null
                    }
                }
            }
            1 -> {
                val adPlugin = target as ko.c_2
                val adError = event as go.b_2.b_3
                ko.c_2.A(adError)
                // Teardown runs only when `z()` is false, in the order `d.h.g()`, `B()`, `a()`,
                // then `D` with the event's `a`.
                if (!adPlugin.z()) {
                    adPlugin.d.h.g()
                    ko.c_2.B()
                    adPlugin.a()
                    adPlugin.D(adError.a)
                }
            }
            2 -> {
                val streamController = target as ko.e_2
                val errorEvent = event
                ko.e_2.y(errorEvent)
            }
            else -> {
                val player = target as ot.b_2
                val switchEvent = event as h0_2.k_2
                // `h` must be non-null; the switch is passed with 0, and only a true result emits
                // FLAVOR_SWITCHED.
                val switched = player.h!!.c(switchEvent, 0)
                if (switched) player.j(z_2.FLAVOR_SWITCHED)
            }
        }
    }
}
