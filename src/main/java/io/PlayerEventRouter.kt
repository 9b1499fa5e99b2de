/*
 * Routes events to five owners, chosen by `kind`. Kind 0 applies an audio selection to the
 * target's `f` and fires AUDIO_SELECTED. Kind 1 handles ad errors, reporting or suppressing them
 * by configured substring lists. Kind 2 passes a player event to `ko.e_2.z`, stores its source's
 * `c` in `j`, then calls `C`. The target and event casts depend on `kind`.
 */
package io

import zn.h0_2

class PlayerEventRouter(
    val target: Any,
    val kind: Int,
) : zn.o_2.a_2 {

    // kind selects which owner and event type this listener instance serves
    override fun a(event: zn.o_2) {
        when (kind) {
            0 -> {
                val controller = target as x_2
                val args = event as h0_2.a_2
                controller.f.e(args, 1)
                controller.j(z_2.AUDIO_SELECTED)
            }
            1 -> {
                val adPlugin = target as ko.c_2
                val adEvent = event as go.b_2.n_2
                ko.c_2.A(adEvent)
                // The error handling runs only when `z()` is false; the reason `c` must be an
                // `ao.g_2`, or the cast throws.
                if (!adPlugin.z()) {
                    val adData = adEvent.l
                    val message = "ERROR " + adData.c
                    ko.c_2.o.a(message)
                    val adErrorReason = adData.c as ao.g_2
                    val markerId = adData.a
                    if (adErrorReason == ao.g_2.QUIET_LOG_ERROR) {
                        val adName = ao.g_2.QUIET_LOG_ERROR.name
                        // messages matching the first configured list are not reported at all
                        val skipped = adPlugin.d?.g?.S0
                        var isSkipped = false
                        if (skipped != null) {
                            for (pattern in skipped) {
                                // Matching is case-sensitive, and a null marker id never matches,
                                // so such errors are always reported.
                                if (markerId != null && markerId.contains(pattern, false)) {
                                    isSkipped = true
                                    break
                                }
                            }
                        }
                        if (!isSkipped) {
                            // The built map goes to every listener in `e`.
                            val map = to.f_2.d_2.a(to.f_2.d, markerId, adName, null)
                            for (listener in adPlugin.e) {
                                listener.m(map)
                            }
                            val matched = adPlugin.d?.g?.T0
                            if (matched != null) {
                                // `uo.b_2.j` runs once per matching pattern, so two matching
                                // patterns call it twice.
                                for (pattern in matched) {
                                    if (markerId != null && markerId.contains(pattern, false)) {
                                        uo.b_2.j(adPlugin)
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other reason is reported through `c` with its numeric code as a
                        // string, then passed to `D`.
                        val msg = "onAdError " + adErrorReason.name
                        ko.c_2.o.a(msg)
                        adPlugin.c(adErrorReason.errorCode.toString(), markerId, adErrorReason.name)
                        adPlugin.D(adErrorReason)
                    }
                    // This runs for both branches, so non-quiet errors reach `D` twice: once with
                    // the reason and once with `a`.
                    adPlugin.D(adEvent.a)
                }
            }
            2 -> {
                val streamController = target as ko.e_2
                val playerEvent = event as h0_2.o_2
                // The static `z` runs before `j` is updated, and `C` runs after it.
                ko.e_2.z(playerEvent)
                streamController.j = playerEvent.k.c
                streamController.C(playerEvent)
            }
            3 -> {
                val listener = target as ko.i_2
                val captionEvent = event as zn.a_2.a_3
                listener.c?.g
            }
            else -> {
                val player = target as ot.b_2
                val switchEvent = event as h0_2.o_2
                player.h!!
                val urlFormat = ot.g_2.b_2.Url
                urlFormat.formatName
                val source = switchEvent.k
                if (source != null && source.b() != null) {
                    source.b()!!.name
                }
            }
        }
    }
}
