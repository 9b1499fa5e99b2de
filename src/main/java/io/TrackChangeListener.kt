/*
 * Routes callbacks by kind. Kind 0 keeps the largest c.k.d seen, and kind 2 applies a pending item
 * once. Kind 3 runs any pending refresh and then maps the player state for the kit's listener, and
 * the default reports an audio selection with code 1.
 */
package io

import analytics.AnalyticsPlugin
import com.streamamg.amg_playkit.AMGPlayKit
import zn.h0_2
import zn.j0_2

// kind selects which of the grouped event listeners runs against target
class TrackChangeListener(val target: Any, val kind: Int) :
	zn.o_2.a_2 {
	override fun a(event: zn.o_2?) {
		when (kind) {
			0 -> {
				val owner = target as x_2
				val c = event as h0_2.c_2
				if (c.k != null) {
					val mb = c.k.d
					val cb = owner.f.G
					// Only a larger value replaces the stored one. With 3 stored, 5 becomes the
					// new value, and a later 2 still leaves 5.
					owner.f.G = if (mb > cb) mb else cb
				}
			}

			1 -> {
				val owner = target as ko.c_2
				ko.c_2.A(event)
				if (!owner.z()) {
					ko.c_2.B()
					owner.D(event!!.a())
				}
			}

			2 -> {
				val owner = target as ko.e_2
				val b = event

				ko.e_2.y(b)

				// c2 is true when the adapter is missing, which logs a message and skips the rest.
				val c2 =
					if (owner.d == null || owner.d.h == null) {
						ko.e_2.w.a("Player Adapter is null")
						true
					} else {
						false
					}
				if (!c2) {
					val tp = owner.u
					// After the call, clearing u means the same pending item is not applied again
					// until ReadyListener kind 2 sets u anew.
					if (tp != null && tp.a()) {
						uo.b_2.j(owner.d!!.h)
						owner.h = true
						owner.u = null
					}
				}
			}

			3 -> {
				val kit = target as AMGPlayKit
				val p = event as h0_2.p_2

				if (kit.pendingRefresh) {
					kit.refresh()
				}

				var st: subtitle.PlayerState? = null
				val pl = p.k
				// A null state, or a value other than the four listed, leaves st null, so the
				// state is neither stored nor sent.
				if (pl === null) {
					st = null
				} else {
					when (pl) {
						j0_2.IDLE -> st = subtitle.PlayerState.Idle
						j0_2.LOADING -> st = subtitle.PlayerState.Loading
						j0_2.READY -> st = subtitle.PlayerState.Ready
						j0_2.BUFFERING -> st = subtitle.PlayerState.Buffering
					}
				}
				if (st != null) {
					kit.setCurrentPlayerState(st)
					kit.listener?.onStateChanged(subtitle.PlayerStateEvent(st, -1L))
				}
			}

			else -> {
				val tracker = target as AnalyticsPlugin
				val ap = event as h0_2.a_2?
				val selected = ap as zn.o_2
				tracker.trackReporter?.onTrackSelected(selected, 1)
				tracker.sendAnalyticsEvent(
					z_2.AUDIO_SELECTED,
				)
			}
		}
	}
}
