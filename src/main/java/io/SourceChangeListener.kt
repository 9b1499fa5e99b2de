/*
 * Routes a callback by kind. Kind 0 stores the event and may call i, kinds 1 and 2 pass the event
 * to static helpers before updating their owners, and the default reads the selected entries from
 * two lists.
 */
package io

import analytics.AnalyticsPlugin
import zn.h0_2

// kind selects which of the grouped event listeners runs against target
class SourceChangeListener(val target: Any, val kind: Int) :
	zn.o_2.a_2 {
	override fun a(event: zn.o_2?) {
		when (kind) {
			0 -> {
				val owner = target as x_2
				val s = event as h0_2.m_2
				owner.i = s
				val bb = owner.h()
				// i() runs only when u is false and h() is neither Live nor DvrLive.
				if (!(owner.u || bb === zn.q_2.b_2.Live || bb === zn.q_2.b_2.DvrLive)) {
					owner.i()
				}
			}

			1 -> {
				val owner = target as ko.c_2
				val b = event as go.b_2.a_2
				ko.c_2.A(b)
				// When z() returns true, B, b and D are all skipped.
				if (!owner.z()) {
					ko.c_2.B()
					owner.b()
					owner.D(b.a)
				}
			}

			2 -> {
				val owner = target as ko.e_2
				val d = event as h0_2.d_2

				ko.e_2.z(d)

				owner.o = Math.floor(d.k / 1000.0)
				owner.C(d)
			}

			else -> {
				val tracker = target as AnalyticsPlugin
				val t = event as h0_2.t?
				if (t != null && tracker.trackReporter != null) {
					val k = t.k
					k?.let {
						val el = k.d
						// Each entry is read only when its index is below the list size and the
						// entry is non-null.
						if (k.a < el.size && el[k.a] != null) {
							val e = el[k.a]
						}
						val ed = k.e
						if (k.b < ed.size && ed[k.b] != null) {
							val at = ed[k.b]
						}
					}
				}
			}
		}
	}
}
