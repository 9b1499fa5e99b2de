/*
 * Routes a callback by kind in the same way. Kind 0 stores a value and sets a timestamp, and kind
 * 1 may call t. Kind 2 saves b.l, and the default reports a source selection with code 0.
 */
package io

import analytics.AnalyticsPlugin
import zn.h0_2

// kind selects which of the grouped event listeners runs against target
class ReadyListener(val target: Any, val kind: Int) :
	zn.o_2.a_2 {
	override fun a(event: zn.o_2?) {
		when (kind) {
			0 -> {
				val owner = target as x_2
				owner.u = owner.a_6.b()
				val cs: Boolean? = owner.s
				// A null s counts as true, so the timestamp is written unless s is explicitly
				// false.
				if (cs == null || cs) {
					owner.f.o = System.currentTimeMillis()
				}
			}

			1 -> {
				val owner = target as ko.c_2
				val h = owner.h
				// t runs only when h exists and its phase is not PRE_ROLL.
				if (h != null && h.a() !== go.d_2.PRE_ROLL) {
					owner.t()
				}
			}

			2 -> {
				val owner = target as ko.e_2
				val b = event as go.b_2.d_2

				ko.e_2.y(b)
				owner.u = b.l
			}

			else -> {
				val tracker = target as AnalyticsPlugin
				val w = event as h0_2.w_2?
				val selected = w as zn.o_2
				tracker.trackReporter?.onTrackSelected(selected, 0)
				tracker.sendAnalyticsEvent(
					z_2.SOURCE_SELECTED,
				)
			}
		}
	}
}
