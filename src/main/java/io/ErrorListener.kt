/*
 * Routes one event callback to one of five handlers, chosen by kind at construction, and each
 * handler casts target and event to the types it expects, so a mismatched pairing fails with
 * ClassCastException. Kind 0 records a one-time impression, kind 1 calls u on its owner, and kind
 * 2 stores two times in seconds. Kind 3 turns a player error code into a PlayerError for the kit's
 * listener, and any other kind reports a caption selection to the analytics plugin.
 */
package io

import analytics.AnalyticsPlugin
import player.b0_2
import com.streamamg.amg_playkit.AMGPlayKit
import zn.h0_2

// kind selects which of the grouped event listeners runs against target
class ErrorListener(val target: Any, val kind: Int) :
	zn.o_2.a_2 {
	override fun a(event: zn.o_2?) {
		when (kind) {
			0 -> {
				val owner = target as x_2
				// The o flag makes this block run once, and a pending play request flagged by n is
				// sent after IMPRESSION so the two always arrive in that order.
				if (!owner.o) {
					owner.j(
						z_2.IMPRESSION,
					)
					owner.f.p = System.currentTimeMillis()
					if (owner.n) {
						owner.j(
							z_2.PLAY_REQUEST,
						)
						owner.n = false
					}
					owner.o = true
				}
			}

			1 -> {
				val owner = target as ko.c_2
				owner.u()
			}

			2 -> {
				val owner = target as ko.e_2
				val b = event as h0_2.m_2

				// Dividing by 1000 and flooring gives whole seconds, so 12345 becomes 12.0.
				owner.n = Math.floor(b.k / 1000.0)
				owner.o = Math.floor(b.m / 1000.0)
			}

			3 -> {
				val kit = target as AMGPlayKit
				val c = event as h0_2.e_2
				val cm = c.k.c

				var e: subtitle.PlayerError? = null
				// Only a b0_2 code leads to an onError call. Any other code leaves e null and
				// nothing is sent, and an unlisted b0_2 value maps to UNEXPECTED.
				if (cm is b0_2) {
					e =
						when (cm) {
							b0_2.SOURCE_ERROR -> subtitle.PlayerError.SOURCE_ERROR
							b0_2.RENDERER_ERROR -> subtitle.PlayerError.RENDERER_ERROR
							b0_2.UNEXPECTED -> subtitle.PlayerError.UNEXPECTED
							b0_2.SOURCE_SELECTION_FAILED -> subtitle.PlayerError.SOURCE_SELECTION_FAILED
							b0_2.FAILED_TO_INITIALIZE_PLAYER -> subtitle.PlayerError.FAILED_TO_INITIALIZE_PLAYER
							b0_2.DRM_ERROR -> subtitle.PlayerError.DRM_ERROR
							b0_2.TRACK_SELECTION_FAILED -> subtitle.PlayerError.TRACK_SELECTION_FAILED
							b0_2.LOAD_ERROR -> subtitle.PlayerError.LOAD_ERROR
							b0_2.OUT_OF_MEMORY -> subtitle.PlayerError.OUT_OF_MEMORY
							b0_2.REMOTE_COMPONENT_ERROR -> subtitle.PlayerError.REMOTE_COMPONENT_ERROR
							b0_2.TIMEOUT -> subtitle.PlayerError.TIMEOUT
							else -> subtitle.PlayerError.UNEXPECTED
						}
					kit.listener?.onError(
						subtitle.PlayerErrorEvent(
							subtitle.PlayerState.Error, e.errorCode, e.name
						)
					)
				}
			}

			else -> {
				val tracker = target as AnalyticsPlugin
				val st = event as h0_2.s_2?
				val selected = st as zn.o_2
				// The 2 marks captions, while ReadyListener passes 0 for source and
				// TrackChangeListener passes 1 for audio.
				tracker.trackReporter?.onTrackSelected(selected, 2)
				tracker.sendAnalyticsEvent(
					z_2.CAPTIONS,
				)
			}
		}
	}
}
