/*
 * Adapts one listener interface to three different owners, chosen by `kind`. Kind 0 folds position
 * events into counters on the target's `f` object. Kind 1 forwards the event to the static
 * `ko.e_2.y`. Any other kind tracks buffering and ready state on the player and emits a matched
 * BUFFER_START/BUFFER_END pair per stall. The target and event are cast according to `kind`, so a
 * mismatched pairing throws ClassCastException on the first event.
 */
package io

import zn.h0_2
import zn.j0_2

class BufferingEventHandler(
    val target: Any,
    val kind: Int,
) : zn.o_2.a_2 {

    // kind selects which owner and event type this listener instance serves
    override fun a(event: zn.o_2) {
        when (kind) {
            0 -> {
                val controller = target as x_2
                val args = event as h0_2.b_2
                val reason = args.k
                val position = args.m
                // Reasons 2 and 0 raise the running maximum `F`, add `l` to `I` and add the
                // position to `H`; for example, with `F`=500 and position 300, `F` stays 500 while
                // `H` grows by 300. Reason -1 only raises `E`, and other reasons change nothing.
                if (2 == reason || reason == 0) {
                    val stats = controller.f
                    stats.F = maxOf(position, stats.F)
                    stats.I += args.l
                    stats.H += position
                } else if (-1 == reason) {
                    val stats = controller.f
                    stats.E = maxOf(position, stats.E)
                }
            }
            1 -> {
                val streamController = target as ko.e_2
                val bufferEvent = event as go.b_2.m_2
                ko.e_2.y(bufferEvent)
            }
            else -> {
                val player = target as ot.b_2
                val bufferEvent = event as h0_2.p_2
                when (bufferEvent.k) {
                    j0_2.BUFFERING -> {
                        player.f = j0_2.BUFFERING
                        // A start is timed and emitted only when `q` is set, and `r` records that
                        // it was emitted so READY sends BUFFER_END only to close a reported start.
                        if (player.q) {
                            player.h!!.i = System.currentTimeMillis()
                            player.j(z_2.BUFFER_START)
                            player.r = true
                        }
                    }
                    j0_2.READY -> {
                        player.f = j0_2.READY
                        // `h` must be non-null here, since `!!` throws otherwise.
                        player.h!!.b()
                        if (player.r) {
                            player.j(z_2.BUFFER_END)
                            player.r = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
