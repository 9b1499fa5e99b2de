/*
 * Handles playback-progress events for four owners, chosen by `kind`. Kind 0 pulls a sequenceId
 * out of JSON in TEXT metadata frames. Kind 1 stores a whole-number time on the ad plugin. Kind 2
 * forwards to `ko.e_2.y`. Other kinds process reaching the end of non-live playback.
 */
package io

import org.json.JSONException
import org.json.JSONObject
import zn.h0_2

class PlaybackEventHandler(
    val target: Any,
    val kind: Int,
) : zn.o_2.a_2 {

    // kind selects which owner and event type this listener instance serves
    override fun a(event: zn.o_2) {
        when (kind) {
            0 -> {
                val controller = target as x_2
                val args = event as h0_2.i_2
                // Each parsed frame overwrites `D`, so the last valid one wins; a frame with null
                // text is skipped, and a parse failure logs and stops scanning the rest.
                for (metadatum in args.k) {
                    if (metadatum is do_.k_2) {
                        val frame = metadatum
                        if ("TEXT" == frame.a) {
                            val textContent = frame.b ?: continue
                            try {
                                val json = JSONObject(textContent)
                                controller.f.D = json.getString("sequenceId")
                            } catch (exception: JSONException) {
                                x_2.z.a("Failed to parse the sequenceId from TEXT ID3 frame")
                                break
                            }
                        }
                    }
                }
            }
            1 -> {
                val adPlugin = target as ko.c_2
                val bbTime = event as go.b_2.i_2
                // Long division runs before conversion, so fractions are dropped: an `l` of 2500
                // stores 2.0.
                adPlugin.k = (bbTime.l / 1000L).toDouble()
                ko.c_2.B()
            }
            2 -> {
                val streamController = target as ko.e_2
                val adEvent = event as go.b_2.n_2
                ko.e_2.y(adEvent)
            }
            else -> {
                val player = target as ot.b_2
                val streamType = player.h()
                // Skipped when `w` is set or the stream is Live or DvrLive, and the `o` flag makes
                // PLAY_REACHED_100_PERCENT fire only once.
                if (!player.w && streamType != zn.q_2.b_2.Live && streamType != zn.q_2.b_2.DvrLive) {
                    player.i()
                    if (!player.o) {
                        player.o = true
                        player.j(z_2.PLAY_REACHED_100_PERCENT)
                        val session = player.h
                        if (session != null) {
                            val tracker = session.u
                            val watchTime = tracker.d
                            val marker = tracker.j
                            if (marker != null) {
                                val start = marker.a
                                // A range is built only when `d` has reached the marker start;
                                // with start 40 and `d` 100, range (40, 100) is passed on and the
                                // marker cleared, while `d` 30 keeps the marker.
                                val range = if (watchTime >= start) pt.c_2(start, watchTime) else null
                                if (range != null) {
                                    ot.k_2(tracker, range)
                                    tracker.j = null
                                }
                            }
                        }
                    }
                }
                // These run on every end event, including live streams and repeats.
                player.s = true
                player.k(true)
            }
        }
    }
}
